/*
 * Shows the stock warning as a dialog. onCreateDialog reads a serialized detail list from the
 * arguments under "DATA" and sets a ComposeView with showStockWarning as the dialog's content.
 * Pressing the button dismisses the fragment, and the window gets a fixed width from
 * R.dimen.dialog_width and wraps its height.
 */
package app.compose2

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.OrderAPIError

class StockErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requireArguments throws if no arguments were set; the cast is unchecked, so callers must
        // store a serializable List of Detail under "DATA".
        val list = requireArguments().getSerializable("DATA") as List<OrderAPIError.Detail>
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                showStockWarning(list) {
                    this@StockErrorDialogFragment.dismiss()
                }
            }
        }
        dialog.setContentView(composeView)
        val width = resources.getDimension(R.dimen.dialog_width).toInt()
        dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        return dialog
    }

}
