package app.purchase2

import app.delivery.sync.InventoryViewModel
import app.inventory.RecreateItemsCoroutine
import app.inventory.model.InventoryProductItem
import app.inventory.serial.SerialState

/**
 * "Generar <serie>" of the serial count's send sheet (MultiActionRef 10): the sales cart is rebuilt with the series of
 * the warehouse that were not counted, for document type typeDocument / typeDocumentCode, and the result goes to the
 * screen through the view model's events. A failure is shown as the send's failure.
 */
suspend fun seriesLoadLambda(viewModel: InventoryViewModel, typeDocument: Int, typeDocumentCode: String) {
    try {
        val items = viewModel.products.value.map { InventoryProductItem(it) }
        val result = RecreateItemsCoroutine(
            items, viewModel, typeDocument, typeDocumentCode, viewModel.branchId, viewModel.warehouseName
        ).recreate()
        viewModel.events.emit(result)
    } catch (e: Exception) {
        viewModel.submitState.value = SerialState.Failure(e)
    }
}
