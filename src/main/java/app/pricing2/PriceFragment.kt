/*
 * Shows NewPriceWhenSaleScreen wrapped in KTheme by returning a ComposeView as the fragment's
 * view.
 */
package app.pricing2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class PriceFragment : Fragment() {
    /**
     * A new ComposeView is built each time the view is created, and its content is set at once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setContent {
            KTheme {
                NewPriceWhenSaleScreen( )
            }
        }
    }
}
