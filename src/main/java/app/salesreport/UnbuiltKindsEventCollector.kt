// Kinds of EventCollector that nothing in the tree builds, moved unchanged; left out of the build (README). Kinds 3, 5,
// 8, 10 and 16 collect into screens that exist nowhere (optionform.OptionFormViewModel / options.OptionSelection,
// imageupload.ImageUploadFragment, sales.SalesListFragment, conversion.ConversionFragment, order.OrderActivity).
package app.salesreport

import android.widget.Toast
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import conversion.ConversionFragment
import imageupload.ImageUploadFragment
import imageupload.ImageUploadViewModel
import optionform.OptionFormViewModel
import optionform.OptionSelection
import order.OrderActivity
import app.salesreport.Failure
import app.salesreport.Loading
import sales.SalesListFragment
import app.flow.AppUtils as ErrorMessages
import app.flow.TextFormatUtils as NumberFormats

internal class UnbuiltKindsEventCollector(val captured0: Any?, val kind: Int) {
    suspend fun emit(value: Any?) {
        val anchor = captured0
        when (kind) {
            // Kind 3 ignores a null selection; otherwise each id and each name of the selection
            // replaces the form's value only when it is non-null, so a selection with only firstId
            // = 5 changes firstId and keeps the other three ids and all four names.
            3 -> {
                val sender = value as OptionSelection?
                if (sender != null) {
                    val viewModel = anchor as OptionFormViewModel
                    val properties = viewModel.formState.value
                    // A copy is assigned instead of changing the current value in place, so the
                    // state holder gets a new object to publish.
                    viewModel.formState.value = properties.copy(
                        firstId = sender.firstId ?: viewModel.formState.value.firstId,
                        secondId = sender.secondId ?: viewModel.formState.value.secondId,
                        thirdId = sender.thirdId ?: viewModel.formState.value.thirdId,
                        fourthId = sender.fourthId ?: viewModel.formState.value.fourthId
                    )
                    // Names merge into selectionState by the same rule, after the ids are merged
                    // into formState.
                    val paymentConfig = viewModel.selectionState.value
                    viewModel.selectionState.value = paymentConfig.copy(
                        firstName = sender.firstName ?: viewModel.selectionState.value.firstName,
                        secondName = sender.secondName ?: viewModel.selectionState.value.secondName,
                        thirdName = sender.thirdName ?: viewModel.selectionState.value.thirdName,
                        fourthName = sender.fourthName ?: viewModel.selectionState.value.fourthName
                    )
                }
            }

            // Kind 5 skips null. Success hides the progress dialog, shows a toast and stores the
            // returned URL. Failure hides it and shows the described error. Loading shows it. Any
            // other state reaches the throw.
            5 -> {
                val res = value as Resource?
                if (res != null) {
                    val fragment = anchor as ImageUploadFragment
                    val mProgressDialog = fragment.progressDialog
                    if (res is Success) {
                        mProgressDialog.value.hide()
                        Toast.makeText(fragment.requireContext(), "Carga de imagen exitosa", 1).show()
                        // The Success data must be a String, or this cast throws before the URL is
                        // stored.
                        val any = res.data as String
                        (fragment.viewModel as ImageUploadViewModel).imageUrl.value = any
                    } else if (res is Failure) {
                        mProgressDialog.value.hide()
                        Toast.makeText(fragment.requireContext(), ErrorMessages.describe(res.error), 1).show()
                    } else {
                        if (res !is Loading) {
                            throw NoWhenBranchMatchedException()
                        }
                        mProgressDialog.value.show()
                    }
                }
            }

            // Kind 8 shows the amount, formatted by NumberFormats, as the toolbar subtitle, for
            // example "Total: " followed by the formatted value.
            8 -> {
                val num = (value as Number).toFloat()
                val binding = (anchor as SalesListFragment).binding
                val formatted = NumberFormats.formatAmount(num)
                "Total: $formatted".also {
                    binding.toolbar.setSubtitle(it)
                }
            }

            // Unlike kind 5, a null value is not skipped here: null matches none of the three
            // states, so it reaches the NoWhenBranchMatchedException.
            10 -> {
                val tRes = value as Resource?
                val fragment = anchor as ConversionFragment
                if (tRes is Success) {
                    fragment.onConversionSuccess()
                    Toast.makeText(fragment.requireContext(), "Conversion exitosa", 1).show()
                    // The toast is shown before the dismissal, and both Success and Failure end by
                    // dismissing the dialog that Loading showed.
                    fragment.progressDialog.dismiss()
                } else if (tRes is Failure) {
                    Toast.makeText(fragment.requireContext(), ErrorMessages.describe(tRes.error), 1).show()
                    fragment.progressDialog.dismiss()
                } else {
                    if (tRes !is Loading) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.progressDialog.show()
                }
            }

            // Kind 16 treats a null value the same way as kind 10. On Success the activity is also
            // cast to OrderDetailsActivity, and that order is cancelled through its orderLoader.
            16 -> {
                val it = value as Resource?
                val activity = anchor as OrderActivity
                if (it is Success) {
                    val details = activity as OrderDetailsActivity
                    // The !! throws if the activity has no orderId, so in that case neither the
                    // toast nor the dismissal happens.
                    details.orderLoader.cancelOrder(details.orderId!!)
                    Toast.makeText(activity, "Conversion exitosa", 1).show()
                    activity.progressDialog.value.dismiss()
                } else if (it is Failure) {
                    Toast.makeText(activity, ErrorMessages.describe(it.error), 1).show()
                    activity.progressDialog.value.dismiss()
                } else {
                    if (it !is Loading) {
                        // This check runs last: a value that is neither Success nor Failure must
                        // be Loading, or the collector throws and the dialog is not shown.
                        throw NoWhenBranchMatchedException()
                    }
                    activity.progressDialog.value.show()
                }
            }

        }
    }
}
