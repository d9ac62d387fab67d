/*
 * Shows a product's price editor, built in Compose, inside a bottom sheet that opens fully
 * expanded and skips the collapsed state. The CART_TYPE and PRODUCT arguments must be present with
 * those types, since both casts throw otherwise, and the editor's actions are bound to this
 * fragment.
 */
package app.sales5

import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.cart.ProductCartActions
import app.maps.ProductPriceEditor2
import app.repository.CartType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.adapters.ReceiptHelper.Companion.ThemedContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsaren.makipos.R

class CartTypeDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        val type = requireArguments().getSerializable("CART_TYPE") as CartType
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window or is released from a pool,
            // so it does not outlive the dialog.
            setViewCompositionStrategy(DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                ThemedContainer {
                    val product = requireArguments().get("PRODUCT") as ProductCartShop
                    // Keyed on the fragment, so recompositions reuse one actions object.
                    val actions = remember(this@CartTypeDialogFragment) {
                        ProductCartActions(this@CartTypeDialogFragment, 1)
                    }
                    ProductPriceEditor2(product, actions)
                }
            }
        }.also { dialog.setContentView(it) }
        dialog.behavior.peekHeight =
            resources.getDimension(R.dimen.design_bottom_sheet_peek_height).toInt()
        // -2 is WRAP_CONTENT for both width and height.
        dialog.window?.setLayout(-2, -2)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
