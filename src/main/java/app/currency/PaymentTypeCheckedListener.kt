/*
 * Switches between cash and credit when the payment radio group changes. Cash hides the
 * installments Compose view and credit shows it, and the view model's paymentTypeFlow is set to
 * match.
 */
package app.currency

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo

class PaymentTypeCheckedListener(
    private val fragment: OrderCreateFragment,
    private val installmentsComposeView: ComposeView
) : android.widget.RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: android.widget.RadioGroup?, checkedId: Int) {
        // The yes radio means cash, with payment type id 1 named CONTADO.
        if (checkedId == fragment.binding.yesRadio.id) {
            installmentsComposeView.visibility = View.GONE
            fragment.viewModel.paymentTypeFlow.value = AdditionalInfo.PaymentType(
                id = 1,
                name = "CONTADO"
            )
        } else if (checkedId == fragment.binding.noRadio.id) {
            // The no radio means credit, with id 2 named CREDITO. Any other id, such as -1 after
            // the group is cleared, changes nothing.
            installmentsComposeView.visibility = View.VISIBLE
            fragment.viewModel.paymentTypeFlow.value = AdditionalInfo.PaymentType(
                id = 2,
                name = "CREDITO"
            )

        }
    }
}
