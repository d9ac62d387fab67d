/*
 * Reacts to the two switches of a discount form, picking its role from the constructor's argument
 * order. The (form, dialog) form toggles between percent and amount discounts, converting any
 * typed value and relabelling the form; the (dialog, form) form toggles an amount sub-mode and
 * bolds the active label. Both persist the new state to preferences and refresh the dialog's hint.
 */
package app.sales5

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import app.flow.TextFormatUtils
import app.storage.PrefsStore
import app.ui.binding2.AbstractDiscountFormBinding

class DiscountModeListener : CompoundButton.OnCheckedChangeListener {
    val id: Int
    val dialog: ProductDiscountDialog
    val form: AbstractDiscountFormBinding

    /**
     * Argument order dialog, form selects id 1, the amount sub-mode switch.
     */
    constructor(dialog: ProductDiscountDialog, form: AbstractDiscountFormBinding) {
        id = 1
        this.dialog = dialog
        this.form = form
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            0 -> {
                // Switches the entered discount between an amount and a percentage of the price
                val amount = TextFormatUtils.parseFloatSafe(form.discountInput.text.toString())
                dialog.updateDiscountHint()
                form.discountAmountLabel.text = "Monto (${dialog.viewModel.currencySymbol})"
                if (isChecked) {
                    form.discountDescription.text = "Descuento de " + dialog.viewModel.currencySymbol
                    form.discountAmountLabel.setTypeface(null, Typeface.BOLD)
                    form.discountPercentLabel.setTypeface(null, Typeface.NORMAL)
                    form.discountSuffix.text = ""
                    if (form.discountInput.text.isNotEmpty()) {
                        form.discountInput.setText(
                            TextFormatUtils.formatDecimal(
                                Math.rint((dialog.product.originalPrice * amount).toDouble()).toFloat() / 100
                            )
                        )
                    }
                    // The amount sub-mode controls are only shown in amount mode.
                    form.amountModeSwitch.visibility = View.VISIBLE
                    form.amountModeLabel.visibility = View.VISIBLE
                } else {
                    form.discountAmountLabel.setTypeface(null, Typeface.NORMAL)
                    form.discountPercentLabel.setTypeface(null, Typeface.BOLD)
                    form.discountDescription.text = "Porcentaje de descuento"
                    form.discountSuffix.text = "%"
                    if (form.discountInput.text.isNotEmpty()) {
                        form.discountInput.setText(
                            TextFormatUtils.formatDecimal(
                                Math.rint((amount / dialog.product.originalPrice * 10000).toDouble()).toFloat() / 100
                            )
                        )
                    }
                    form.amountModeSwitch.visibility = View.GONE
                    form.amountModeLabel.visibility = View.GONE
                }
                // apply queues the write without blocking the click.
                PrefsStore.getEditor().putBoolean("DISCOUNT_MODE", isChecked).apply()
            }
            else -> {
                PrefsStore.getEditor().putBoolean("DISCOUNT_AMOUNT_MODE", isChecked).apply()
                dialog.updateDiscountHint()
                // Reads the switch through the dialog's own binding rather than through form.
                if (dialog.binding.includeDiscount.amountModeSwitch.isChecked) {
                    form.amountModeLabel.setTypeface(null, Typeface.BOLD)
                    form.amountModeSwitch.setTypeface(null, Typeface.NORMAL)
                } else {
                    form.amountModeLabel.setTypeface(null, Typeface.NORMAL)
                    form.amountModeSwitch.setTypeface(null, Typeface.BOLD)
                }
            }
        }
    }

    /**
     * Argument order form, dialog selects id 0, the percent or amount switch.
     */
    constructor(form: AbstractDiscountFormBinding, dialog: ProductDiscountDialog) {
        id = 0
        this.form = form
        this.dialog = dialog
    }
}
