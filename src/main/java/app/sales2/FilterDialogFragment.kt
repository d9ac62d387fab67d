/*
 * Shows a sales-document filter as a bottom sheet that opens fully expanded and hosts the Compose
 * FilterContent screen. onCreateDialog reads the filter from the arguments and puts its customer
 * into the activity-scoped ClientViewModel state. It installs the Compose view only after that, so
 * the content reads the updated state. The theme is set in onCreate, which runs before the dialog
 * is built.
 */
package app.sales2

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.sales.filter.ClientViewModel
import app.sales.filter.SalesDocumentFilter
import app.screens.CustomerDao
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bumptech.glide.getRealm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsaren.makipos.R

class FilterDialogFragment : BottomSheetDialogFragment() {


    private val viewModelProvider by activityViewModels<ClientViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Base_CheckOutTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the base fragment always builds a BottomSheetDialog; any other dialog type throws
        // here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Skipping the collapsed state makes a downward swipe dismiss the sheet instead of leaving
        // it half open.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // A missing or wrongly typed argument falls back to a default filter.
        val filter = arguments?.getSerializable(ARG_FILTER) as? SalesDocumentFilter ?: SalesDocumentFilter()

        viewModelProvider.apply {
            // Load the filter's customer from Realm, if a database is available
            val customer = filter.customerId?.let { customerId ->
                getRealm()?.use { realm -> CustomerDao.findCustomer(customerId.toLong(), realm) }
            }
            // With no customer id the customer is null, which clears any customer left in the
            // shared state.
            state = state.copy(customer = customer)
        }

        dialog.setContentView(
            ComposeView(requireContext()).apply {
                setContent {
                    FilterContent(fragment = this@FilterDialogFragment, filter = filter)
                }
            }
        )
        dialog.behavior.maxWidth = resources.getDimension(R.dimen.spacing_250).toInt()
        dialog.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        return dialog
    }

    companion object {
        private const val ARG_FILTER = "FILTER"
    }
}
