package sections

import androidx.fragment.app.Fragment

/** A drawer section screen (lost): app.callbacks.DispatchFunction2 kind 13 closes the drawer through its listener (the DashboardActivity). */
class SectionFragment : Fragment() {
    var listener: Any? = null
}
