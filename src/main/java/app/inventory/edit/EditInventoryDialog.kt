/*
 * Builds the edit sheet for one inventory product as a bottom-sheet dialog. onCreate applies the
 * sheet style first. onCreateDialog then reads the product item and its sub-items from the
 * fragment arguments and passes them to a Compose view that renders the sheet. The arguments must
 * be set before the fragment is shown, as InventoryItemClickListener does.
 */
package app.inventory.edit

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsaren.makipos.R
import app.inventory.model.InventoryProductItem

/**
 * Diálogo para editar inventario
 */
class EditInventoryDialog : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.isDraggable =true
        // 3 is the expanded state of the bottom-sheet behavior, so the sheet opens fully instead
        // of at its peek height.
        dialog.behavior.state = 3

        // requireArguments throws when no bundle was set, and either cast fails when a key is
        // missing or holds another type.
        val parent = requireArguments().getSerializable("PARENT") as InventoryProductItem
        val itemSubItems = requireArguments().getSerializable("SUB_ITEMS") as app.inventory.model.InventoryItemSubItems

        dialog.setContentView(
            ComposeView(requireContext()).apply {
                // The composition is disposed when the view leaves the window, so it ends together
                // with the dialog.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
                )
                setContent {
                    (SheetLambda(parent, itemSubItems, this@EditInventoryDialog, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
                }
            }
        )

        dialog.behavior.peekHeight = (resources.getDimension(R.dimen.peek_height_action_dialog)).toInt()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetFragmentDialogStyle
        )
    }


}
