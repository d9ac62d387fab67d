package options

import androidx.fragment.app.Fragment

/**
 * Dashboard screen 13 (DashboardActivity.showFragmentByIndex). Its callers only create it and show
 * it in the dashboard's container; what the screen holds is not in the code, so it has no view yet.
 */
class OptionsFragment : Fragment()
