package app.navigation3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.K_2

class CashDeskFragment : K_2() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is created in code rather than inflated, and ItemsScreen supplies all of its
        // content.
        return ComposeView(requireContext()).apply {
            setContent {
                ItemsScreen()
            }
        }
    }
}
