/*
 * Hosts Compose UI in a fragment: onCreateView returns a new ComposeView built on the fragment's
 * context. Its content is FragmentContent variant 1 given this fragment, so every view creation
 * sets up fresh composition content.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context: Context = requireContext()
        val view = ComposeView(context)
        val content = FragmentContent(this, 1)
        view.setContent(composableLambdaInstance(-1966493164, true, content) as @Composable () -> Unit)
        return view
    }
}
