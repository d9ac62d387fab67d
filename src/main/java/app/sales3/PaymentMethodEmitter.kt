/*
 * Emits one result event for the selected payment method: the credit quota plan when its code is
 * "CREDITO", otherwise the map of entered payments. The view model state is cast, so it must hold
 * those types or a ClassCastException is thrown.
 */
package app.sales3

import app.ui.payment2.PaymentCredit
import com.dorsaren.makipos.data.entity.PaymentMethod

class PaymentMethodEmitter(private val viewModel: CheckoutViewModel) {
    suspend fun emit() {
        val code = (viewModel.cartLinesFlow.value as PaymentMethod).code
        if (code == "CREDITO") {
            viewModel.eventChannel.emit(
                PaymentCreditResult(viewModel.quotaState.value as PaymentCredit)
            )
        } else {
            viewModel.eventChannel.emit(
                PaymentCashResult(viewModel.dealsState.value as Map<java.io.Serializable, android.os.Parcelable>)
            )
        }
    }
}
