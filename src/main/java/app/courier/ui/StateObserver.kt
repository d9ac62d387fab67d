/*
 * Reacts to one LiveData value for CourierRequestFragment, with the reaction picked by type. Type
 * 0 re-runs sending, type 1 shows an informational dialog, and any other type treats the value as
 * an order Output. For Output values it drives the fragment's shared progressDialog. Loading
 * creates the dialog once and shows it. Success dismisses it, shows a toast and finishes the
 * activity with RESULT_OK. Error dismisses it and shows a snackbar.
 */
package app.courier.ui

import android.widget.Toast

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Handler

import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.Output
import com.google.android.material.snackbar.Snackbar

class StateObserver(
    val fragment: CourierRequestFragment,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {


                // The cast throws on null or any non-Boolean, so type 0 and 1 observers must only
                // receive non-null Booleans.
                if (data as Boolean) {
                    // The no-argument Handler binds to the calling thread's looper, which is the
                    // main one for LiveData observers.
                    Handler().postDelayed(
                        Runnable { fragment.onSendClicked() },
                        250
                    )
                }


            }

            1 -> {
                if (data as Boolean) {
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.teddy_bear_dialog_no_sittings_title)
                        .setMessage(R.string.teddy_bear_dialog_no_sittings_message)
                        .setNegativeButton(R.string.teddy_bear_dialog_cta, DialogClickListener(fragment, 1))
                        .show()
                }
            }

            else -> {
                // A value that is not an Output throws ClassCastException here.
                when (val response = data as Output<*>) {
                    is Output.Success<*> -> {
                        fragment.progressDialog?.dismiss()
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.teddy_bear_order_success_msg), Toast.LENGTH_LONG).show()
                        // The result is set before finishing, so a caller that started this
                        // activity for a result receives RESULT_OK.
                        fragment.requireActivity().setResult(Activity.RESULT_OK)
                        fragment.requireActivity().finish()
                    }

                    Output.Loading -> {
                        // The dialog is created lazily and reused, so repeated Loading values show
                        // the same dialog instead of stacking new ones.
                        if (fragment.progressDialog == null) {
                            fragment.progressDialog = ProgressDialog(fragment.requireContext()).apply {
                                setMessage("Se esta creando la orden, espere un momento")
                                setTitle("Espera un momento")
                            }
                        }
                        fragment.progressDialog?.show()
                    }

                    is Output.Error -> {
                        fragment.progressDialog?.dismiss()
                        // The message comes from the exception's own string resource when it is a
                        // ResourceException. Any other exception type falls back to the generic
                        // try-again text.
                        val errorMessage = (response.exception as? ResourceException)?.messageResId ?: R.string.common_error_try_again_later
                        fragment.progressDialog?.dismiss()
                        Snackbar.make(fragment.binding.root, errorMessage,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }

            }


        }
    }
}
