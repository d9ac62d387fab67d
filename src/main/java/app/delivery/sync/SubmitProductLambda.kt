/*
 * Submits one product for the controller's company and branch. It emits loading first on the
 * controller's event flow, then data on success or the caught exception as an error.
 */
package app.delivery.sync

import com.dorsaren.makipos.data.model.Product
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading

class SubmitProductLambda(
    val controller: InventoryViewModel,
    val product: Product,
) {
    operator suspend fun invoke() {
        try {
            controller.uiEventFlow.emit(AsyncLoading())
            controller.repository.submitProduct(
                controller.companyId,
                controller.branchId,
                product,
            )
            controller.uiEventFlow.emit(AsyncData(Unit))
        } catch (e: Exception) {
            e.printStackTrace()
            controller.uiEventFlow.emit(AsyncError(e))
        }
    }
}
