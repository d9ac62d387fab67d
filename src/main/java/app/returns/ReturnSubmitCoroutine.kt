/*
 * Submits a return request and reports its progress on the view model's event flow. It emits a
 * loading state first, then data on success, or the caught exception as an error.
 */
package app.returns

import app.api.ApiFactory
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

internal class ReturnSubmitCoroutine(
    private val viewModel: ReturnViewModel,
    private val saleDocument: SalesDocumentEntity?,
    private val str: ReturnProductsRequest
) {

    suspend operator fun invoke() {

        try {

            viewModel.eventChannel.emit(AsyncLoading<Unit>())

            // A null document or type code falls to the credit-note branch, so only a document
            // coded "NTV" posts a debit note.
            if (saleDocument?.typeDocument?.code == "NTV") {

                ApiFactory.getSalesDateApi()!!.postDebitNote(str)

            } else {

                ApiFactory.getSalesDateApi()!!.postCreditNote(str)
            }

            viewModel.eventChannel.emit(AsyncData(Unit))

        } catch (e: Exception) {

            e.printStackTrace()
            viewModel.eventChannel.emit(AsyncError<Unit>(e))
        }
    }
}
