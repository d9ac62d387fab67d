/*
 * Handles every click on the order checkout screen, with the action code given at construction
 * choosing what happens. Some codes open the driver list, a survey, the customer or location
 * screens, or a comment dialog. Code 8 checks the order step by step before submitting it. Results
 * from launched activities come back through the fragment's launchers, and errors are written into
 * the view model's errorText.
 */
package app.currency

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.driver.DriverListFragment
import app.flow.AppUtils
import app.flow.DialogActionListener
import app.flow.TextFormatUtils
import app.survey.SurveyType
import app.util2.AppHelpers
import app.binding.adapters.ReceiptHelper
import com.dorsaren.makipos.app.location.LocationActivity
import com.dorsaren.makipos.app.ui.activity.CustomerActivity
import java.text.SimpleDateFormat
import java.util.Locale

class CheckoutClickListener(
    private val fragment: OrderCreateFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.apply {
                // The driver list is added to the container that holds this fragment's own view,
                // so it slides over this screen instead of replacing the host.
                val fragmentContainer = (requireView().parent as ViewGroup).id
                val fragmentManager = parentFragmentManager

                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)

                    add(fragmentContainer, DriverListFragment().apply {
                        arguments = Bundle()
                    }, "SearchProduct")

                    // Adding to the back stack lets Back, or action 5's popBackStack, remove the
                    // driver list again.
                    addToBackStack("")
                    commit()
                }
            }

            1 -> {
                fragment.openProductSearch(SurveyType.CONTRACT)
            }

            2 -> {
                fragment.viewModel.loadCustomerData(null)
            }

            3 -> {
                fragment.openProductSearch(SurveyType.PAYMENT)
            }

            4 -> {
                fragment.openProductSearch(SurveyType.QUESTION)
            }

            5 -> {
                fragment.parentFragmentManager.popBackStack()
            }

            6 -> {
                val intent = Intent(fragment.requireContext(), CustomerActivity::class.java).apply {
                    putExtra("FLOW", 876)
                    putExtra("ROUTE_ID", fragment.viewModel.routeId)
                }

                fragment.driverLauncher.launch(intent)
            }

            7 -> {
                val intent = Intent(fragment.requireContext(), LocationActivity::class.java).apply {
                    // Both the customer state and its customer must be loaded here, or the
                    // non-null assertions throw.
                    putExtra("customerId", fragment.viewModel.customerState.value!!.customer!!.id)
                    putExtra("ROUTE_ID", fragment.viewModel.routeId)
                }

                fragment.surveyLauncher.launch(intent)
            }

            8 -> {
                val state = fragment.viewModel

                // totalAmount holds the quotas total and paid holds the view model's totalAmount.
                // This swap matters when reading the checks below.
                val totalAmount = state.quotasTotal.value.toFloat()
                val paid = state.totalAmount.value.toFloat()
                val totalQuota =
                    state.quotasSource.value.quotas.sumOf { it.value.toDouble() }.toFloat()
                val maxAllowed = totalQuota - totalAmount
                val isDelivery = state.isDelivery.value!!
                val errors = state.errorText
                // Checks run in order and only the first failing one sets an error. The order is:
                // delivery address, then contract, payment and survey (each only when enabled, its
                // section exists and no answer is recorded), then remaining amount, then excess
                // quotas.
                when {
                    isDelivery && state.selectedAddress.value == null -> {
                        errors.value = "Se requiere seleccionar una direccion"
                    }

                    state.isContractEnabled && state.contractSection.value != null && state.contractLive.value == null -> {
                        errors.value = "Se requiere completar contrato"
                    }

                    state.isPaymentEnabled && state.paymentSection.value != null && state.paymentLive.value == null -> {
                        errors.value = "Se requiere completar pago"
                    }

                    state.isQuestionEnabled && state.questionSection.value != null && state.questionLive.value == null -> {
                        errors.value = "Se requiere completar la encuesta"
                    }

                    // Compared at two decimals, so any amount left in totalAmount above zero
                    // blocks submission and is shown as missing.
                    AppUtils.roundToScale(2, paid) > 0f -> {
                        errors.value = "Falta agregar ${
                            TextFormatUtils.formatMoneyFloat(paid)
                        }"
                    }

                    // If the quota values add up to more than the quotas total, the excess is
                    // reported. For example, a total of 100.00 with quotas summing to 120.00 gives
                    // an excess of 20.
                    AppUtils.roundToScale(
                        2,
                        totalAmount
                    ) < AppUtils.roundToScale(
                        2,
                        totalQuota
                    ) -> {
                        errors.value = "Se supero el monto por ${
                            AppUtils.roundToScale(
                                2,
                                maxAllowed
                            )
                        }"
                    }


                    else -> {
                        // Quotas are grouped by calendar day in the device's default time zone, so
                        // two quotas on the same day at different times count as duplicates. The
                        // dates come from quotasFlow, not quotasSource.
                        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // Group by date only (ignoring time)
                        val duplicatesByDate = state.quotasFlow.value.quotas
                            .groupBy { df.format(it.date) }
                            .filter { it.value.size > 1 }

                        // With duplicate dates the user must confirm through DialogActionListener
                        // with code 20. Cancelar only closes the dialog, and nothing is submitted.
                        if (duplicatesByDate.isNotEmpty()) {
                            AlertDialog.Builder(fragment.requireContext())
                                .setTitle("Alerta")
                                .setMessage("Se estan agregando fechas iguales en las cuotas.")
                                .setPositiveButton("Entendido", DialogActionListener(fragment, 20))
                                .setNegativeButton("Cancelar", null)
                                .show()
                        } else {
                            // The keyboard is hidden before submitting, so it does not stay over
                            // whatever submitOrder shows next.
                            AppHelpers.hideKeyboard(fragment)

                            fragment.submitOrder()
                        }
                    }
                }
            }

            else -> {
                // Any unlisted action code opens a comment editor prefilled with addressText, or
                // an empty string when null. The edited text goes to
                // OrderFormHandler.onFormLocationTextUpdate.
                ReceiptHelper.showEditDialog(
                    fragment.requireContext(),
                    "Comentario",
                    fragment.viewModel.addressText.value ?: "",
                    OrderFormHandler(fragment)::onFormLocationTextUpdate
                )
            }
        }
    }
}
