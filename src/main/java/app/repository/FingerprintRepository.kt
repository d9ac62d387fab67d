/*
 * Keeps a local Realm table of employee fingerprints in step with the attendance API.
 * syncFingerprints replaces the whole table with the fetched list, createFingerprint stores what
 * the server returns for a new registration, and removeFingerprint deletes on the server before
 * deleting locally. The companion functions read or delete one row by id without an instance, each
 * opening a Realm through use so it is closed when the block ends.
 */
package app.repository

import retrofit2.HttpException

import app.api.AttendanceApi
import app.route.DependencyProvider
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm

class FingerprintRepository {
    /**
     * Built lazily, on the first API call rather than at construction.
     */
    private val api by lazy { DependencyProvider(15).invoke() as AttendanceApi }

    suspend fun syncFingerprints() {
        val fingerprints = api.fetchFingerprints()
        // When com.bumptech.glide.getRealm() returns null the fetched list is dropped without an error.
        com.bumptech.glide.getRealm()?.use { realm ->
            realm.beginTransaction()
            val fingerprintsRealm = fingerprints.map { EmployeeFingerprintRealm.transform(it) }
            // Clearing the table before inserting, in one transaction, drops local fingerprints
            // the server no longer returns.
            realm.delete(EmployeeFingerprintRealm::class.java)
            realm.insertOrUpdate(fingerprintsRealm)
            realm.commitTransaction()
        }
    }

    suspend fun createFingerprint(employeeId: Int, fingerprint: String) {
        val fingerprintRaw = mapOf(
            "employee_id" to employeeId,
            "fingerprint" to fingerprint,
            "image" to "",
        )
        // If this call throws, nothing is written locally.
        val fingerprintResponse = api.registerFingerprint(fingerprintRaw)
        com.bumptech.glide.getRealm()?.use { realm ->
            realm.beginTransaction()
            realm.insertOrUpdate(EmployeeFingerprintRealm.transform(fingerprintResponse))
            realm.commitTransaction()
        }
    }

    suspend fun removeFingerprint(id: Int) {
        try {
            api.deleteFingerprint(id)
            deleteFingerprint(id)
        } catch (e: HttpException) {
            // A failure without an error body is ignored
            val errorBody = e.response()?.errorBody() ?: return
            // The server calling the id unknown means it is already gone there, so the local row
            // is still removed; other error bodies are rethrown.
            if (errorBody.string().contains("id fingerprint not found")) {
                deleteFingerprint(id)
            } else {
                throw e
            }
        }
    }

    companion object {
        @JvmStatic
        fun findFingerprint(id: Int): EmployeeFingerprintRealm? {
            var fingerprint: EmployeeFingerprintRealm? = null
            com.bumptech.glide.getRealm()?.use { realm ->
                val fp = realm.j0(EmployeeFingerprintRealm::class.java)
                    .equalTo("id", id)
                    .findFirst()
                if (fp != null) {
                    // The copy stays readable after use closes the Realm.
                    fingerprint = realm.copyFromRealm(fp)
                }
            }
            // Stays null when no row matches the id or com.bumptech.glide.getRealm() returns null.
            return fingerprint
        }

        @JvmStatic
        fun deleteFingerprint(id: Int) {
            com.bumptech.glide.getRealm()?.use { realm ->
                realm.beginTransaction()
                val fingerprint = realm.j0(EmployeeFingerprintRealm::class.java)
                    .equalTo("id", id)
                    .findFirst()
                fingerprint?.deleteFromRealm()
                realm.commitTransaction()
            }
        }
    }
}
