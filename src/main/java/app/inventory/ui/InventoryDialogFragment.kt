/*
 * Wraps the base dialog around a Compose view and then sizes its window: the width comes from a
 * dimension resource, the height wraps the content, and the background is made transparent so only
 * the composed content shows.
 */
package app.inventory.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.dorsaren.makipos.R

class InventoryDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ContentLambda(this@InventoryDialogFragment, 1).invoke(currentComposer, 0)
        }
        dialog.setContentView(composeView)

        val width = resources.getDimension(R.dimen.dialog_width)

        // The window is nullable, so both calls are skipped when there is none; toInt truncates
        // the pixel dimension.
        dialog.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }
}
