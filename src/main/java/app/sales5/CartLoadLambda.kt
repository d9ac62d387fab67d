/*
 * Moves all stock to the chosen warehouse, then publishes the selection. The loading flag is
 * raised for the whole call, and any exception becomes an error dialog.
 */
package app.sales5

import app.flow.AppUtils
import app.sales5.CartViewModel as SalesCartViewModel

suspend fun CartLoadLambda(viewModel: SalesCartViewModel, request: WarehouseSelection) {
    try {
        viewModel.loading.setValue(true)
        viewModel.productRepository.transferAllStock(request.warehouseId)
        viewModel.warehouse.setValue(request)
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.dialogs.setValue(ShowMessage(AppUtils.errorMessage(e)))
    } finally {
        viewModel.loading.setValue(false)
    }
}
