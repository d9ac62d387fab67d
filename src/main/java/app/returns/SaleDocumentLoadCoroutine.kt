/*
 * Loads the sale document by the view model's saved-state id; a non-numeric id throws
 * NumberFormatException.
 */
package app.returns

import app.api.ApiFactory

internal class SaleDocumentLoadCoroutine(
    private val viewModel: ReturnViewModel
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        return ApiFactory.getSalesDateApi()!!.getSaleDocument(Integer.parseInt(viewModel.saleDocumentId))
    }

}
