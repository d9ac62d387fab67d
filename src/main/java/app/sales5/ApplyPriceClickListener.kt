/*
 * Handles the discount form's buttons: it turns the typed discount into a value for the view
 * model's applyQuantity, or passes zero, then always dismisses the dialog.
 */
package app.sales5

import android.view.View
import app.flow.parseFloatSafe
import app.ui.binding2.AbstractDiscountFormBinding

// kind 0 applies the entered discount, any other kind removes the discount
class ApplyPriceClickListener private constructor(
    private val kind: Int,
    private val binding: AbstractDiscountFormBinding,
    private val fragment: ProductDiscountDialog
) : View.OnClickListener {

    /**
     * Putting the binding first selects kind 0. The dialog attaches this one to its cancel button.
     */
    constructor(
        binding: AbstractDiscountFormBinding,
        fragment: ProductDiscountDialog
    ) : this(0, binding, fragment)

    /**
     * Putting the fragment first selects kind 1. The dialog attaches this one to its apply button.
     */
    constructor(
        fragment: ProductDiscountDialog,
        binding: AbstractDiscountFormBinding
    ) : this(1, binding, fragment)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val code = binding.editText2.text.toString()
                val value = code.parseFloatSafe()
                // In percent mode the typed amount becomes a percentage of the price. For example,
                // price 20 gives divisor 0.2, so typing 5 yields 25. With the combine switch on
                // and quantity 3, the divisor becomes 0.6. When percent mode is off, the divisor
                // is 1 and the typed value passes through unchanged.
                val amount = if (binding.enabledSwitch.isChecked) (if (binding.combineSwitch.isChecked) {
                    fragment.product.originalPrice * fragment.product.quantity
                } else {
                    fragment.product.originalPrice
                }) / 100 else 1.0f
                val quantity = value / amount
                fragment.viewModel.applyQuantity(
                    fragment.product,
                    quantity,
                    isDiscount = binding.enabledSwitch.isChecked
                )
                fragment.dismiss()
            }

            else -> {
                fragment.viewModel.applyQuantity(
                    fragment.product,
                    0.0f,
                    isDiscount = binding.enabledSwitch.isChecked
                )
                fragment.dismiss()
            }
        }
    }
}
