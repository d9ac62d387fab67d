/*
 * Shows a product's price editor in a bottom sheet that opens fully expanded. onCreateDialog reads
 * the Product from the fragment arguments and hosts the ProductPriceContent composable in a
 * ComposeView. It passes the product and this fragment to that composable.
 */
package app.pricing4

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.model.Product

/**
 * dialog that changes the price of a product
 */
class ChangePriceDialog :  BottomSheetDialogFragment(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Setting skipCollapsed together with STATE_EXPANDED makes the sheet open at full height
        // and skip the collapsed stop when it is dragged down.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Callers must put a Serializable Product under "PRODUCT". requireArguments throws when
        // there are no arguments, and the cast fails for a missing or other-typed value.
        val product = requireArguments().getSerializable("PRODUCT") as Product

        val content = ComposeView(requireContext()).apply {
            setContent {
                // The composable returned by ProductPriceContent is invoked directly, with the
                // current composer and a changed-mask of 0.
                ProductPriceContent(product, this@ChangePriceDialog, 1).invoke(currentComposer, 0)
            }
        }
        dialog.setContentView(content)
        // Despite its name, the value is the dp20 dimension in pixels, truncated to an int for the
        // peek height.
        val screenHeight = resources.getDimension(R.dimen.dp20)
        dialog.behavior.peekHeight = screenHeight.toInt()
        val win = dialog.window
        win?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    /** Closes the sheet once its result is set (the price actions call it). */
    fun close() = dismiss()
}
