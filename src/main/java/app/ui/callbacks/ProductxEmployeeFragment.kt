/*
 * Shows Compose content inside a fragment and keeps a callback link to its activity. The listener
 * is set only when the fragment attaches to a DashboardActivity, so under any other host it stays
 * null. The view built in onCreateView renders ContentLambda with case 1 and this fragment.
 */
package app.ui.callbacks

import androidx.compose.runtime.internal.composableLambdaInstance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import view.CustomerListener

class ProductxEmployeeFragment : Fragment() {
    var listener: CustomerListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardActivity) {
            listener = context as CustomerListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext works here because onCreateView runs after onAttach.
        return ComposeView(
            requireContext()
        ).apply {
            val content = ContentLambda(this@ProductxEmployeeFragment, 1)
            setContent(
                composableLambdaInstance(1043333845, true, content) as @androidx.compose.runtime.Composable () -> Unit
            )
        }
    }
}
