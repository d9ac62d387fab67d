package panel

import android.content.Context
import androidx.fragment.app.Fragment
import view.CustomerListener

/**
 * Dashboard screen 49 (DashboardActivity.showFragmentByIndex). listener is the host when it is a
 * CustomerListener, as the other dashboard screens take it on attach; DispatchFunction2 kind 20
 * (this screen's menu action) opens the host's drawer through it. What else the screen holds is
 * not in the code, so it has no view yet.
 */
class PanelFragment : Fragment() {
    var listener: CustomerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomerListener) {
            listener = context
        }
    }
}
