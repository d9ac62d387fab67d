/*
 * Routes one UI value by kind. Kind 0 casts it to `QuotaItem` and toggles that quota, and any
 * other kind writes it as a String to the amount input.
 */
package app.payment2

import app.payment.QuotaItem

class DocumentSelectionHandler(
    private val kind: Int,
    private val viewModel: AmortizationViewModel
) {
    operator fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.toggleQuota(value as QuotaItem)
            else -> viewModel.amountInput.value = value as String
        }
    }
}
