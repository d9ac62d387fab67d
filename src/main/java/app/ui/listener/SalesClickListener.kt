/*
 * Routes SalesFragment clicks by action number. Action 0 opens FilterDialogFragment seeded with
 * the view model's current document filter, action 1 closes the dashboard drawer, and every other
 * number finishes the host activity.
 */
package app.ui.listener

import android.view.View
import androidx.core.os.bundleOf
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import app.sales2.FilterDialogFragment

class SalesClickListener(val fragment: SalesFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            //0: FILTER ORDER
            0 -> {
                // Read at click time, so the dialog opens on the filter that is in effect at that
                // moment.
                val filter = fragment.viewModel.documentFilterFlow.value
                val bundle = bundleOf("FILTER" to filter)
                val dialog = FilterDialogFragment()
                dialog.arguments = bundle
                dialog.show(fragment.getParentFragmentManager(), "SalesDocumentFilterFragment")
            }
            1 -> {
                (fragment.callback as DashboardActivity).closeDrawer()
            }
            else -> {
                fragment.requireActivity().finish()
            }
        }
    }
}
