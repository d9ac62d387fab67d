/*
 * Hosts the purchase history screen in a fragment by returning a Compose view whose content is
 * Screen, wrapped in the app's themed container.
 */
package app.purchasehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.binding.adapters.ReceiptHelper.Companion.ThemedContainer as AppTheme

class ProductPurchaseHistoryFragment : Fragment() {

    /**
     * A fresh ComposeView is built on each call, so the composition is rebuilt whenever the
     * fragment's view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext())
        .apply { setContent { AppTheme { Screen() } } }
}
