package app.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment() {
    /**
     * A new ComposeView is built on every call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached.
        val context: Context = requireContext()
        val view = ComposeView(context)
        val content = FragmentContent(this, 1)
        view.setContent(h0.b_2(-1966493164, content, true))
        return view
    }
}
