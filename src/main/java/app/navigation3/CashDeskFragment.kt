package app.navigation3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment

class CashDeskFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is created in code rather than inflated, and BackStackLambda supplies all of its
        // content.
        return ComposeView(requireContext()).apply {
            setContent {
                BackStackLambda(this@CashDeskFragment, 1).invoke(currentComposer, 0)
            }
        }
    }
}
