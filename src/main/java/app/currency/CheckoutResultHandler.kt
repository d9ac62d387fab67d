/*
 * Receives results for the order screen and routes them by callingId. Code 0 is a chosen driver
 * bundle and code 1 is a finished survey bundle. Any other code is a quota value edit, where first
 * is the PaymentQuota and second the typed text. Each branch casts its arguments without checking,
 * so a caller must pass the matching types.
 */
package app.currency

import android.os.Bundle
import app.survey.SurveyType
import survey.SurveyState
import app.ui.payment2.PaymentQuota
import com.dorsaren.makipos.data.model.Driver
import kotlinx.coroutines.flow.update

class CheckoutResultHandler(
    private val fragment: OrderCreateFragment,
    private val callingId: Int
) : Function2<Any, Any, Unit> {

    override fun invoke(first: Any, second: Any) {
        if (callingId == 0) {
            val bundle = second as Bundle
            // A missing or non-Driver DRIVER entry leaves driverState as it was.
            val driver = bundle.get("DRIVER") as? Driver

            driver?.let {
                fragment.viewModel.driverState.value = it
            }
        } else if (callingId == 1) {
            val bundle = second as Bundle
            val state = bundle.getSerializable("RESULT") as SurveyState?
            val type = bundle.getSerializable("SURVEY_TYPE") as SurveyType

            val vm = fragment.viewModel
            // The map is copied and then reassigned as a new map, so observers see a new value.
            // additionalFieldsMap must already hold a map, and a null state is stored as a null
            // entry for that type.
            val current = vm.additionalFieldsMap.value!!.toMutableMap()

            current[type] = state
            vm.additionalFieldsMap.value = current.toMap()

            when (type) {
                SurveyType.CONTRACT -> {
                    // A finished contract survey submits the order at once. Payment and question
                    // results are only stored.
                    fragment.submitOrder()
                }

                SurveyType.PAYMENT -> {

                }

                SurveyType.QUESTION -> {

                }

                else -> {}
            }

        } else {
            val item = first as PaymentQuota
            val value = second as String
            val vm = fragment.viewModel
            fragment.apply {
                // Text that is not a number is stored as 0. For example, "12.5" sets 12.5 and
                // "abc" sets 0, and only the quota with the same uuid is replaced.
                val newValue = value.toFloatOrNull() ?: 0f
                vm.quotasSource.update {
                    it.copy(
                        quotas = it.quotas.map { q ->
                            if (q.uuid == item.uuid) q.copy(value = newValue) else q
                        }
                    )
                }
            }
        }
    }
}
