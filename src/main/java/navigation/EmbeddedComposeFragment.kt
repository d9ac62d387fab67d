/*
 * Shows Compose content inside a Fragment: onCreateView wraps EmbeddedComposeContent, given this
 * fragment, in a new ComposeView that becomes the fragment's view. onAttach keeps the attaching
 * activity as host only when it is a DashboardActivity.
 */
package navigation

import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import view.CustomerListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class EmbeddedComposeFragment : Fragment() {
    private var host: CustomerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other activity leaves host null.
        if (context is DashboardActivity) {
            host = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView : ComposeView = ComposeView(requireContext()).apply {
         setContent {
             EmbeddedComposeContent(this@EmbeddedComposeFragment)
         }
        }


        return composeView
    }
}
