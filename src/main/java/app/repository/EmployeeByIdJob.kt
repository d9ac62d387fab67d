/*
 * Streams the employee with the given id from Realm into a producer scope. An async first-match
 * query gets an EmployeeCallback listener. When the scope closes, the listener is removed and the
 * Realm is closed. With no Realm, the job only waits for the scope to close.
 */
package app.repository

import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class EmployeeByIdJob(val employeeId: Int) {
    suspend fun run(scope: ProducerScope<Any>) {
        val realm = com.bumptech.glide.getRealm()
        if (realm == null) {
            scope.awaitClose()
            return
        }

        val employee = realm.where(EmployeeRealm::class.java)
            .equalTo("id", employeeId)
            .findFirstAsync()
        val callback = EmployeeCallback<EmployeeRealm>(scope, realm, 1)
        employee.addChangeListener(callback)

        scope.awaitClose {
            employee.removeChangeListener(callback)
            realm.close()
        }
    }
}
