/*
 * Downloads employees from the API, stores them in Realm in one transaction, then syncs
 * fingerprints through the injected repository. Failures are printed and swallowed, except
 * cancellation.
 */
package app.flow2

import app.api.ApiFactory
import app.repository.FingerprintRepository
import com.dorsaren.makipos.data.model.EmployeeRealm

class EmployeeSyncRepository (  private val mutex: FingerprintRepository){

    suspend fun fetchAndStoreEmployees() {
        try {
            // The !! throws when no API is returned, and that lands in the catch below.
            val employees = ApiFactory.getSalesDateApi()!!.getEmployeesMap(emptyMap())
            val realmEmployees = employees.map { EmployeeRealm.transform(it) }
            // If getRealm() returns null the block is skipped, and fingerprint sync still runs.
            com.bumptech.glide.getRealm()?.use { realm ->
                realm.beginTransaction()
                realm.insertOrUpdate(realmEmployees)
                realm.commitTransaction()
            }
            // Skipped whenever the fetch or the store throws, since it shares the same try.
            mutex.syncFingerprints()
        } catch (e: Exception) {
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            e.printStackTrace()
        }
    }

}
