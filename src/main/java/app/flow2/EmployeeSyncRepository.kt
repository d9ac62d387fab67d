package app.flow2

import app.api.ApiFactory
import app.repository.FingerprintRepository
import com.bumptech.glide.e_2
import com.dorsaren.makipos.data.model.EmployeeRealm

class EmployeeSyncRepository (  private val mutex: FingerprintRepository){

    suspend fun fetchAndStoreEmployees() {
        try {
            val employees = ApiFactory.getSalesDateApi().getEmployeesMap(emptyMap())
            val realmEmployees = employees.map { EmployeeRealm.transform(it) }
            // If A() returns null the block is skipped, and fingerprint sync still runs.
            e_2.A()?.use { realm ->
                realm.beginTransaction()
                realm.h0(realmEmployees)
                realm.e()
            }
            // Runs only after the fetch succeeds. Failures are logged and swallowed, so callers
            // are never told.
            mutex.syncFingerprints()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
