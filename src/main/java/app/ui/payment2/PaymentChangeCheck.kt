/*
 * Reads the edited field states on each call and reports true if the amount, bank account,
 * operation number or voucher URL counts as changed against the stored sale_paymentType.
 */
package app.ui.payment2

import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.PaymentType
import app.payment.PaymentRules

/**
 * Tells whether the edited payment differs from the stored [sale_paymentType].
 */
class PaymentChangeCheck(
    val sale_hasBankAccount: Boolean,
    val sale_paymentType: PaymentType,
    val sale_amountState: MutableState<String>,
    val sale_bankAccountState: MutableState<BankAccount?>,
    val sale_operationState: MutableState<String>,
    val sale_voucherState: MutableState<String>,
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val amount: Number? = sale_amountState.value.toFloatOrNull()
        // Blank, non-numeric, zero, negative or NaN text becomes null; for example "12.5" counts
        // as an amount, while "0" and "-3" do not.
        val positiveAmount = if (amount == null || !(amount.toFloat() > 0.0f)) null else amount
        val changedAmount = positiveAmount != null && sale_amountState.value != "0"

        val changedBankAccount = if (sale_hasBankAccount && PaymentRules.isBankTransfer(sale_paymentType)) {
            val selectedId = sale_bankAccountState.value?.id
            val currentId = sale_paymentType.bankAccount?.id
            // Equal ids, including both null, mean the account is unchanged.
            selectedId != currentId
        } else {
            false
        }

        val sameOperation = sale_operationState.value == sale_paymentType.numberOperation
        val sameVoucher = sale_voucherState.value == sale_paymentType.urlVoucher
        // A positive amount alone gives true, because it is not compared with any stored amount.
        return changedAmount || changedBankAccount || !sameVoucher || !sameOperation
    }
}
