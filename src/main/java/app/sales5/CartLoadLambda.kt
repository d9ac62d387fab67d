package app.sales5

import app.flow.AppUtils

suspend fun CartLoadLambda(viewModel: SalesCartViewModel, request: WarehouseSelection) {
    try {
        viewModel.getLoading().l(true)
        viewModel.getProductRepository().transferAllStock(request.getWarehouseId())
        viewModel.getWarehouse().l(request)
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.getDialogs().l(ShowMessage(AppUtils.errorMessage(e)))
    } finally {
        // Runs on success and failure alike, so the loading indicator is always cleared.
        viewModel.getLoading().l(false)
    }
}
