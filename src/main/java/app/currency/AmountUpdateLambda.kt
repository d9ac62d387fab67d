package app.currency

import com.bumptech.glide.e_2

class AmountUpdateLambda(
    val vm: CheckoutViewModel) : suspend (Float) -> Unit {
    override suspend fun invoke(def: Float) {
        val installments = e_2.t(def, 1, null, 12)
        // Replaces the whole installment state every time the amount changes.
        vm.quotasSource.value = installments;
    }

}
