/*
 * Runs as a suspend function over a scope to fill a ClientViewModel's filter state. It marks the
 * state as loading, then fetches sale states, payment states, series documents and warehouses in
 * sequence, and stores either the results or an error message. Afterwards, only for an admin
 * session with an available Realm, it copies all stored employees out of Realm, sorts them and
 * clears the selection.
 */
package app.sales.filter

import app.api.ApiFactory
import app.flow.errorMessage
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmployeeSyncJob(private val viewModel: ClientViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launchers pass the coroutine's continuation, which is not kept. */
    constructor(viewModel: ClientViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state = viewModel.state.copy(isLoading = true, error = null)

        // Load sale states, payment states, series documents and warehouses
        try {
            val saleStates = ApiFactory.getSaleApi().getSalesStates()
            val paymentStates = ApiFactory.getSaleApi().getPaymentStates()
            val series = PrefsStore.getSeriesDocuments()
            val warehouses = ApiFactory.getRangeApi().getWarehouseList()
            viewModel.state = viewModel.state.copy(
                isLoading = false,
                typeDocuments = series,
                saleStates = saleStates,
                paymentState = paymentStates,
                warehouses = warehouses
            )
        } catch (e: Exception) {
            // If any one call fails, all four results are discarded. The employee step below still
            // runs.
            viewModel.state = viewModel.state.copy(isLoading = false, error = e.errorMessage())
        }

        // Load local employees from Realm (for admins only)
        val user = PrefsStore.getUserSession() ?: return
        if (user.flagAdmin != 1) return
        val realm = com.bumptech.glide.getRealm() ?: return
        // The use block closes the Realm after copying. copyFromRealm detaches the objects so they
        // stay readable after the Realm is closed.
        realm.use { r ->
            val employees = r.where(EmployeeRealm::class.java).findAll().map { r.copyFromRealm(it) }.toMutableList()
            if (employees.size > 1) {
                employees.sortWith(EmployeeComparator(user))
            }
            viewModel.state = viewModel.state.copy(
                employees = employees,
                employeeSelected = emptyList()
            )
        }
    }
}
