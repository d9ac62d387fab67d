/*
 * Shows a dialog for the product named by the view model's OpenProductDetails state. It has a
 * discount form and a "present" form whose slider and text field pick a quantity up to the cart
 * quantity. The form widgets are wired to separate listener classes that call back into this
 * fragment through binding, product, viewModel and sliderValue. Because of this, product must be
 * assigned before any of those listeners run.
 */
package app.sales5

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.flow.formatQuantity
import app.storage.PrefsStore
import app.text.watcher.TextChangeWatcher
import app.ui.binding.ActionHandler
import app.ui.binding2.AbstractDiscountAndPresentBinding
import app.sales5.CartViewModel as SalesCartViewModel

/**
 * The dialog is sized from a dimension resource at full width and wrap-content height, and shares
 * the cart view model with its activity.
 */
class ProductDiscountDialog : DialogFragment() {
    lateinit var binding: AbstractDiscountAndPresentBinding
    lateinit var product: ProductCartShop
    val viewModel: SalesCartViewModel by activityViewModels()
    /**
     * Holds the last slider value handled, so SliderValueListener can ignore repeated callbacks
     * with the same value.
     */
    var sliderValue = 0.0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = AbstractDiscountAndPresentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setHasDiscount(true)
        dialog.setContentView(binding.root)
        val size = resources.getDimension(2131165341)
        dialog.window?.setLayout(size.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // If no product details are pending, the dialog dismisses itself at once. In that case
        // product stays unset and no listeners are attached.
        val resource = viewModel.dialogs.value
        if (resource is OpenProductDetails) {
            product = resource.product
            binding.discountForm.let { discountForm ->
                discountForm.enabledSwitch.setOnCheckedChangeListener(
                    DiscountModeListener(discountForm, this)
                )
                discountForm.combineSwitch.setOnCheckedChangeListener(
                    DiscountModeListener(this, discountForm)
                )
                discountForm.editText2.addTextChangedListener(
                    TextChangeWatcher(discountForm, 8)
                )
                discountForm.cancelButton.setOnClickListener(
                    ApplyPriceClickListener(discountForm, this)
                )
                // The keyboard request is queued on the text field and runs 250 ms later, not
                // during dialog creation.
                discountForm.editText2.postDelayed({
                    Utils.showKeyboard(
                        discountForm.editText2, this
                    )
                }, 250)
                updateDiscountHint()
                // The remove-discount button appears only when the product already has a discount
                // above zero.
                discountForm.applyButton.visibility = if (product.discount > 0) View.VISIBLE else View.GONE
                discountForm.applyButton.setOnClickListener(
                    ApplyPriceClickListener(this, discountForm)
                )
            }
            binding.presentForm.let { presentForm ->
                val maxQuantity = product.quantity
                // The slider runs from its start up to the cart quantity. Both the slider and the
                // hint start at zero.
                presentForm.slider.valueTo = maxQuantity
                presentForm.slider.addOnChangeListener(
                    SliderValueListener(
                        this,
                        presentForm
                    )
                )
                presentForm.editText2.addTextChangedListener(
                    PriceTextWatcher(
                        this,
                        maxQuantity,
                        presentForm
                    )
                )
                presentForm.editText2.hint = String.format("%.0f", 0.0f)
                presentForm.slider.value = 0.0f
                presentForm.button.setOnClickListener(CartItemClickListener(this, 1))
            }
            binding.backButton.setOnClickListener(CartItemClickListener(this, 0))
            val allowFreeProduct = viewModel.session()?.isAllowFreeProduct == true
            // The free-product tab appears only when both the session and the view model allow it
            // for this product.
            val allowFree = allowFreeProduct && viewModel.isFreeAllowed(product.product)
            binding.tabLayout.visibility = if (allowFree) View.VISIBLE else View.GONE
            binding.tabLayout.addOnTabSelectedListener(ActionHandler(this, 4))
            // The switches are restored from preferences, defaulting to discount mode on and
            // amount mode off. Any change from their current state reaches the listeners attached
            // above.
            var flag = PrefsStore.getPreferences().getBoolean("DISCOUNT_MODE", true)
            var amountMode = PrefsStore.getPreferences().getBoolean("DISCOUNT_AMOUNT_MODE", false)
            binding.discountForm.enabledSwitch.isChecked = flag
            binding.discountForm.combineSwitch.isChecked = amountMode
            return dialog
        } else {
            dismiss()
            return dialog
        }
    }



    /**
     * Sets the hint to the current discount. In percent mode it shows the amount, rounded with
     * Math.rint before dividing by 100. For example, price 12.5 with discount 10 gives 125, which
     * becomes 1.25; with quantity 3 it gives 375, which becomes 3.75. When percent mode is off,
     * the raw discount is shown.
     */
    fun updateDiscountHint() {
        binding.discountForm.editText2.hint = if (binding.discountForm.enabledSwitch.isChecked) {
            if (binding.discountForm.combineSwitch.isChecked) {
                (Math.rint((product.originalPrice * product.discount * product.quantity).toDouble()).toFloat() / 100).formatQuantity()
            } else {
                (Math.rint((product.originalPrice * product.discount).toDouble()).toFloat() / 100).formatQuantity()
            }
        } else {
            (product.discount).formatQuantity()
        }
    }
}
