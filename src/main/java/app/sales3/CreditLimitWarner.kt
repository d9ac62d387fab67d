/*
 * Emits a message naming the customer and the current cart's document type to the view model's
 * message channel, suspending while emit does.
 */
package app.sales3

import com.dorsaren.makipos.data.entity.CustomerEntity

class CreditLimitWarner(
    private val viewModel: CheckoutViewModel,
    private val customer: CustomerEntity
) {
    suspend fun warn() {
        val documentName = viewModel.cartStateFlow.value.saleTypeDocument.documentType.name
        val message = "El cliente ${customer.fullName} no puede emitir $documentName"
        viewModel.messageChannel.emit(message)
    }
}
