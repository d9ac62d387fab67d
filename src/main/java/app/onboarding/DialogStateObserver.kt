/*
 * Reacts to values emitted for the onboarding fragment, with a fixed index choosing the handling.
 * Index 0 treats the value as a save state that drives the loading dialog, the snackbars and the
 * activity result. Index 1 shows it as an error snackbar, and any other index shows it in a
 * warning alert.
 */
package app.onboarding

import androidx.core.os.bundleOf

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import app.util2.AppHelpers
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.flow.errorMessage

class DialogStateObserver(
    private val fragment: OnBoardingFragment,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?): Unit {
        when (index) {
            0 -> {
                // A null state only closes the loading dialog, and a value that is not a NodeBase
                // makes this cast throw.
                when (val event = state as NodeBase?) {
                    is ErrorState -> {
                        fragment.showSnackbar(errorMessage(event.error), true)
                        fragment.loadingDialog.dismiss()
                    }
                    LoadingState -> {
                        AppHelpers.hideKeyboard(fragment)
                        fragment.loadingDialog.show()
                    }
                    is SuccessState -> {
                        fragment.loadingDialog.dismiss()
                        // In this branch the form is cleared after a registration. Only when the
                        // fragment was opened with a PRODUCT_CODE argument is that code sent back
                        // as the OK result and the activity closed.
                        if (!fragment.viewModel.uiState.value.canBeUpdated) {
                            fragment.showSnackbar("Producto registrado exitosamente", false)
                            fragment.viewModel.resetForm(true)
                            fragment.arguments?.getString("PRODUCT_CODE")?.let {
                                fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(
                                    bundleOf("PRODUCT_CODE" to it)))
                                fragment.requireActivity().finish()
                            }
                        } else {
                            fragment.showSnackbar("Producto Actualizado", false)
                            // An update returns OK without data and leaves the activity open, only
                            // switching edit mode off.
                            fragment.requireActivity().setResult(Activity.RESULT_OK)
                            fragment.viewModel.setEditMode(false)
                        }
                    }
                    null -> {
                        fragment.loadingDialog.dismiss()
                    }
                }
                return
            }
            1 -> {
                // A null message makes this throw.
                fragment.showSnackbar((state as String?)!!, true)
                return
            }
            else -> {
                val message = state as String?
                AlertDialog.Builder(fragment.requireContext()).setTitle("Advertencia").setMessage(message).setPositiveButton("Entedido") { dialog, whichButton -> fragment.dismissAlert() }.show()
                return
            }
        }
    }
}
