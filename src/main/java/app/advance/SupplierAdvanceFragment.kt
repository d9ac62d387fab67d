package app.advance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dorsaren.makipos.data.model.Supplier

/**
 * The supplier's advance screen (opened by the supplier list's advance action with the Supplier
 * under "SUPPLIER"): SupplierSection kind 1 draws PricingComposables.SupplierAdvanceScreen in the
 * app theme, with this fragment as the target of its back/done action.
 */
@Suppress("DEPRECATION")
class SupplierAdvanceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val supplier = arguments?.getSerializable("SUPPLIER") as Supplier?
        return ComposeView(requireContext()).apply {
            setContent { SupplierSection(supplier, this@SupplierAdvanceFragment, 1).invoke(currentComposer, 0) }
        }
    }
}
