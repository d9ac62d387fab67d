package app.sales2

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sales.filter.ClientViewModel
import app.sales.filter.SalesDocumentFilter
import app.sales.filter.SalesFilterForms

/**
 * The sales filter sheet's content: the form over the activity's ClientViewModel. Applying sends
 * the filter to the sales list ("RESULT", read by SalesFragment) and closes the sheet.
 */
@Composable
fun FilterContent(fragment: FilterDialogFragment, filter: SalesDocumentFilter) {
    val viewModel = viewModel<ClientViewModel>(viewModelStoreOwner = fragment.requireActivity())
    SalesFilterForms.SalesFilterForm(
        viewModel,
        filter,
        { result: SalesDocumentFilter ->
            fragment.parentFragmentManager.setFragmentResult("RESULT", bundleOf("RESULT" to result))
            fragment.dismiss()
        },
        { fragment.dismiss() },
    )
}
