/*
 * Loads a warehouse's finance summary into the view model's state when run as a coroutine block.
 * It marks the state as loading, then fetches the fixed monthly expenses, then the sales and
 * purchase totals for the selected date range and currency. It then writes income, outcome and
 * fixed cost together with a success state. If any step throws, loading becomes an ErrorState.
 * Every write copies the current state, so fields it does not set are kept.
 */
package app.compose

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import java.text.SimpleDateFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FinanceLoader(
    private val viewModel: MonthlyReportViewModel,
    private val warehouseId: Int
, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine block (MonthlyReportViewModel.loadWarehouseData launches it). */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Loading is set before any request, so observers see progress while the calls run.
        viewModel.state.value = viewModel.state.value.copy(loading = LoadingState)
        try{
            // Cargar datos mensuales de gastos fijos
            val monthlyData = viewModel.lock.getAttendanceApi()
                .fetchMyExpenses(warehouseId)

            // Cargar información de ventas y compras
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val currency = viewModel.state.value.currency
            val start = formatter.format(viewModel.state.value.selectedRange.first)
            val end = formatter.format(viewModel.state.value.selectedRange.second)
            // The same map feeds both the sales and purchase queries, so both totals cover the
            // same range, currency and warehouse.
            val params = mapOf("currency" to currency, "startDate" to start, "endDate" to end, "warehouseId" to warehouseId.toString())
            val info = viewModel.repository.getSalesTotalAmount(params)
            val purchase = viewModel.repository.getPurchasesTotal(
                queries = params
            )
            // Actualizar el estado
            viewModel.state.value = viewModel.state.value.copy(
                loading = SuccessState(Unit, false),
                income = info.totalSales,
                outcome = purchase.totalPurchases,
                costFixed = monthlyData.amountTotal.toFloatOrNull() ?: 0f
            )
        }catch (exception:Exception)
        {
            exception.printStackTrace()
            // Only loading changes here, so income, outcome and fixed cost keep their previous
            // values.
            viewModel.state.value = viewModel.state.value.copy(loading = ErrorState(exception))
        }
    }
}
