/*
 * Sends the view model's comment for its order to the sales API and reports progress and outcome
 * through the view model's events.
 */
package app.sales4

import com.dorsaren.makipos.data.rest.entity.raw.OrderUpdateRequest

class SaveOrderCommentJob(
    private val viewModel: ViewModelRef
) {

    suspend fun run() {
        viewModel.events.value = LoadSuccess
        try {
            // A missing order or comment is caught and reported the same way as an API failure.
            val id = viewModel.order.value!!.id
            val comment = viewModel.comment.value!!
            viewModel.repository.salesApi.updateOrderDetails(id.toLong(), OrderUpdateRequest(comment))

            viewModel.events.value = CloseSheet
        } catch (e: Exception) {
            viewModel.events.value = ErrorMessage(e.message ?: "Ha ocurrido un error inesperado")
        }
    }

}
