/*
 * Handles a navigation click for the supplier list: kind NAV_DRAWER closes the dashboard's drawer,
 * and any other kind pops the parent fragment back stack.
 */
package app.feed

import android.view.View
import com.dorsaren.makipos.app.ui.activity.DashboardActivity

class NavigationClickListener(
    private val fragment: SupplierListFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The activity cast throws ClassCastException if the fragment is hosted by anything
            // other than DashboardActivity.
            NAV_DRAWER ->
                (fragment.requireActivity() as DashboardActivity).closeDrawer()
            else ->
                fragment.parentFragmentManager.popBackStack()
        }
    }

    companion object {
        const val NAV_DRAWER: Int = 0
        const val NAV_BACK: Int = 1
    }
}
