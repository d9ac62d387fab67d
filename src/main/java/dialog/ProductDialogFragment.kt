package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.flow.DocumentSupport
import app.storage.PrefsStore
import app.sales5.ProductCartShop
import app.repository.CartType

class ProductDialogFragment : DialogFragment() {
    lateinit var product: ProductCartShop

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both arguments are required. requireArguments throws if none were set, and the casts
        // fail on a missing or mismatched entry.
        this.product = requireArguments().getSerializable("product") as ProductCartShop
        val cartType =
            requireArguments().getSerializable("cartType") as CartType
        val dynamicFieldsProperties = product.dynamicFieldsProperties
        // Without own properties, the fields come from the user session
        val stockMap =
            if (dynamicFieldsProperties.isEmpty())
                // No session gives null, which leads to dismissal below.
                PrefsStore.getUserSession()
                    ?.let { DocumentSupport.buildDynamicFields(it, cartType) }
            else dynamicFieldsProperties
        // A null or empty map dismisses the dialog. One must still be returned because
        // onCreateDialog cannot return null.
        if (stockMap != null && stockMap.isNotEmpty()) {
            val composeView = ComposeView(requireContext())
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            composeView.setContent {
                @Suppress("UNCHECKED_CAST")
                ProductDialogContent(this, stockMap as Map<String, Any>)
            }
            dialog.setContentView(composeView)
            val dimension = resources.getDimension(2_131_165_341)
            // The width is fixed to the dimension and the height is WRAP_CONTENT (-2).
            dialog.window?.setLayout(dimension.toInt(), -2)
            return dialog
        }
        dismiss()
        return dialog
    }

    /** The form's values (field name -> value) go to the point of sale with the line, which applies them. */
    fun onSubmit(values: Map<String, Float>) {
        parentFragmentManager.setFragmentResult("EDIT_DYNAMIC_QUANTITY", bundleOf("RESULT" to HashMap(values), "PRODUCT" to product))
        dismiss()
    }

    /** Back without values: the point of sale opens the line's bottom sheet again (a null RESULT). */
    fun onReturn() {
        parentFragmentManager.setFragmentResult("EDIT_DYNAMIC_QUANTITY", bundleOf("PRODUCT" to product))
        dismiss()
    }
}
