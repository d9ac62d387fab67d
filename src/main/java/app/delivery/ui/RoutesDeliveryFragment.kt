/*
 * Shows Compose UI inside a fragment: each onCreateView builds a new ComposeView whose content is
 * GlideSingletons.glideLambdaB cast to a composable function.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class RoutesDeliveryFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
            container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setContent(GlideSingletons.glideLambdaB as @Composable () -> Unit)
        return view
    }
}
