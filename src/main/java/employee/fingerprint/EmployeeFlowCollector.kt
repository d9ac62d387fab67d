/*
 * Looks up the employee whose id is in the view model's saved-state arguments and emits one
 * unmanaged copy as the upstream of employeeState. The realm is closed by use after the lookup, so
 * only that copy remains readable.
 */
package employee.fingerprint

import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.flow.FlowCollector

class EmployeeFlowCollector(private val viewModel: FingerprintViewModel) : suspend (FlowCollector<EmployeeRealm>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmployeeRealm>) {
        // When getRealm() gives null, the flow completes without emitting and employeeState stays
        // null.
        val realm = getRealm() ?: return
        realm.use { realm1 ->
            val query = realm1.where(EmployeeRealm::class.java)
            query.equalTo("id", viewModel.employeeArgs.employeeId)
            val employee = query.findFirst()
            // No matching row means no emission.
            if (employee != null) {
                collector.emit(realm1.copyFromRealm(employee))
            }
        }
    }
}
