/*
 * Pays several amortizations of one loan and reports on the view model's events: loading first,
 * then data and a clear, or an error.
 */
package app.payment

import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import com.dorsaren.makipos.data.rest.entity.raw.AmortizationRaw
import kotlinx.coroutines.CoroutineScope

class EmitStateCoroutine(
    val viewModel: PaymentViewModel,
    val loanId: Int,
    val amortization: AmortizationRaw,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        try {
            events.emit(AsyncLoading())
            viewModel.repository.salesApi.payMultipleAmortizations(loanId, amortization)
            events.emit(AsyncData(Unit))
            // This runs only after success is emitted, so if it throws, an AsyncError follows the
            // AsyncData.
            viewModel.clear()
        } catch (e: Exception) {
            e.printStackTrace()
            events.emit(AsyncError(e))
        }
    }
}
