/*
 * Hosts the price list screen in a fragment by returning a ComposeView whose content is
 * PriceListScreen.Content.
 */
package app.pricelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // A new ComposeView is built on each onCreateView, so composition restarts with every
            // new fragment view.
            setContent { PriceListScreen.Content(0, currentComposer) }
        }
    }
}
