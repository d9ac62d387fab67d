/*
 * Shows a Compose screen inside a bottom sheet dialog that opens fully expanded and wraps its
 * content. onCreate applies the bottom sheet style before the dialog exists. onCreateDialog then
 * configures the sheet behavior, installs a ComposeView that hosts DialogHostContent for this
 * fragment, and sizes the window.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorsaren.makipos.R

class ComposeSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.skipCollapsed = true
        // State 3 is BottomSheetBehavior's expanded state, and with skipCollapsed set the sheet
        // also skips the collapsed state when it is dragged down.
        dialog.behavior.setState(3)
        dialog.setContentView(
            ComposeView(
                this@ComposeSheetFragment.requireContext()
            ).apply {
                setContent(
                    composableLambdaInstance(
                        -1004523324,
                        true,
                        DialogHostContent(this@ComposeSheetFragment, 1)
                    ) as @Composable () -> Unit
                )
            })
        val dimension = this@ComposeSheetFragment.resources.getDimension(
            R.dimen.speed_dial_margin_bottom
        )
        dialog.behavior.peekHeight = dimension.toInt()
        dialog.window?.setLayout(-2, -2)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme is not
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }
}
