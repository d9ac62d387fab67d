/*
 * Fetches one sale document by id and passes it to the view model, turning any failure into an
 * error message.
 */
package app.sales

import app.api.ApiFactory
import app.flow.AppUtils
import app.flow.MessageException

suspend fun loadSale(
    viewModel: SalesDocumentViewModel,
    saleId: Int
) {
    try {
        viewModel.loading.value = true

        val document = ApiFactory.getSalesDateApi().getSaleDocument(saleId)

        if (document == null) {
            throw MessageException("No hay datos")
        }

        viewModel.publishDocument(document)
    } catch (e: Exception) {
        e.printStackTrace()
        viewModel.errorMessage.value = AppUtils.errorMessage(e)
    } finally {
        // Clears the flag on every path, including a thrown exception.
        viewModel.loading.value = false
    }
}
