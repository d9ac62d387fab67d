package app.sales5

import app.flow.AppUtils
import app.sales5.CartViewModel as SalesCartViewModel

suspend fun CartLoadLambda(viewModel: SalesCartViewModel, request: WarehouseSelection) {
    try {
        viewModel.getLoading().setValue(true)
        viewModel.getProductRepository().transferAllStock(request.getWarehouseId())
        viewModel.getWarehouse().setValue(request)
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.getDialogs().setValue(ShowMessage(AppUtils.errorMessage(e)))
    } finally {
        // Runs on success and failure alike, so the loading indicator is always cleared.
        viewModel.getLoading().setValue(false)
    }
}
