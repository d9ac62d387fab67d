/*
 * Runs one code sync for the controller's company and branch and reports its progress on the
 * controller's event flow. It emits loading first, then data on success or an error carrying the
 * exception, and finally a null event.
 */
package app.delivery.sync

import kotlinx.coroutines.delay
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading

class RetryingSyncLambda(
    val controller: InventoryViewModel,
    val code: String,
) {
    operator suspend fun invoke() {
        try {
            try {
                controller.uiEventFlow.emit(AsyncLoading())
                controller.repository.syncCode(
                    controller.companyId,
                    controller.branchId,
                    code,
                )
                controller.uiEventFlow.emit(AsyncData(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                controller.uiEventFlow.emit(AsyncError(e))
            }
        } finally {
            // Clear the event shortly after, whatever the outcome
            delay(1500L)
            controller.uiEventFlow.emit(null)
        }
    }
}
