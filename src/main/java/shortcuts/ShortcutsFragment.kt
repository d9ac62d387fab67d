package shortcuts

import androidx.fragment.app.Fragment

/** The drawer's shortcuts screen (lost): app.callbacks.DispatchFunction2 kind 15 closes the drawer through its listener (the DashboardActivity). */
class ShortcutsFragment : Fragment() {
    var listener: Any? = null
}
