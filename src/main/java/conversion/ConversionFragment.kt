package conversion

import android.app.ProgressDialog
import androidx.fragment.app.Fragment

/**
 * The unit conversion screen (lost), as app.salesreport.EventCollector kind 10 reads it: its progress dialog and
 * what follows a saved conversion (the screen closes).
 */
class ConversionFragment : Fragment() {
    val progressDialog by lazy { ProgressDialog(requireContext()) }

    fun onConversionSuccess() {
        parentFragmentManager.popBackStack()
    }
}
