package app.ui.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/**
 * The express-product dialog (SalesMenuListener opens it as ProductExpressDialog): its content is
 * DismissDialogLambda kind 1, the express form inside ThemedContainer, which dismisses this dialog.
 * ExpressProductConfirmAction kind 0 sends the entered product as the "PRODUCT_EXPRESS" result.
 */
class CurrencySelectionListener : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { DismissDialogLambda(this@CurrencySelectionListener, 1).invoke(currentComposer, 0) }
        }
}
