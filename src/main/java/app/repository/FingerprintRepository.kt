package app.repository

import app.route.DependencyProvider
import com.bumptech.glide.e_2
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import od.o_2

class FingerprintRepository {
    private val api by lazy(DependencyProvider::salesApi)

    suspend fun syncFingerprints() {
        // The fetch runs before the realm is opened, so a failed request leaves the stored
        // fingerprints as they were.
        val fingerprints = api.fetchFingerprints()
        // When e_2.A() returns null the fetched list is dropped without an error.
        e_2.A()?.use { realm ->
            realm.beginTransaction()
            val fingerprintsRealm = fingerprints.map { EmployeeFingerprintRealm.transform(it) }
            realm.a0(EmployeeFingerprintRealm::class.java)
            realm.h0(fingerprintsRealm)
            realm.e()
        }
    }

    suspend fun createFingerprint(employeeId: Int, fingerprint: String) {
        val fingerprintRaw = mapOf(
            "employee_id" to employeeId,
            "fingerprint" to fingerprint,
            "image" to "",
        )
        val fingerprintResponse = api.registerFingerprint(fingerprintRaw)
        e_2.A()?.use { realm ->
            realm.beginTransaction()
            realm.g0(EmployeeFingerprintRealm.transform(fingerprintResponse))
            realm.e()
        }
    }

    suspend fun removeFingerprint(id: Int) {
        try {
            api.deleteFingerprint(id)
            // The local row is removed only after the server call returns without throwing.
            deleteFingerprint(id)
        } catch (e: o_2) {
            // A failure without an error body is ignored
            val errorBody = e.s?.c ?: return
            // If the server says the id is not found, the local copy is still removed so both
            // sides agree. Any other error with a body is rethrown and the local row is kept.
            if (errorBody.g().contains("id fingerprint not found")) {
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
            e_2.A()?.use { realm ->
                val fp = realm.j0(EmployeeFingerprintRealm::class.java)
                    .h(id, "id")
                    .l()
                if (fp != null) {
                    fingerprint = realm.D(fp)
                }
            }
            // Stays null when no row matches the id or e_2.A() returns null.
            return fingerprint
        }

        @JvmStatic
        fun deleteFingerprint(id: Int) {
            e_2.A()?.use { realm ->
                realm.beginTransaction()
                val fingerprint = realm.j0(EmployeeFingerprintRealm::class.java)
                    .h(id, "id")
                    .l()
                // A missing row is not an error; the transaction still runs.
                fingerprint?.deleteFromRealm()
                realm.e()
            }
        }
    }
}
