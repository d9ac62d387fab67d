package app.ui.supplier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.supplier.DocumentLookupViewModel

/**
 * The supplier form: empty from the list menu (a new supplier), filled from a row with its
 * flagTypePerson, documentNumber and SUPPLIER_ID arguments, which DocumentLookupViewModel reads from
 * its SavedStateHandle. SupplierPanelLambda draws it; flagTypePerson preselects the person type.
 */
class SupplierPromoFragment : Fragment() {

    @JvmField
    val stateFlow: Lazy<DocumentLookupViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val typePerson = requireArguments().getInt("flagTypePerson")
        return ComposeView(requireContext()).apply {
            setContent {
                SupplierPanelLambda(this@SupplierPromoFragment, typePerson, 1).invoke(currentComposer, 0)
            }
        }
    }
}
