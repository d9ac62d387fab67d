/*
 * Suspend callback that rebuilds the checkout installment plan from a new amount and pushes it
 * into the view model's quotasSource.
 */
package app.currency

import com.bumptech.glide.buildPaymentCreditDefault

class AmountUpdateLambda(
    val vm: CheckoutViewModel) : suspend (Float) -> Unit {
    override suspend fun invoke(def: Float) {
        val installments = buildPaymentCreditDefault(def, 1, null, 12)
        vm.quotasSource.value = installments;
    }

}
