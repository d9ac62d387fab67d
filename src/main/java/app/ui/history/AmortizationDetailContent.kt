/*
 * Draws one amortization history row: a wide left column with the labeled documents, the
 * employee's full name and the payment type, next to a narrower column with the creation time and
 * the signed amount in the given currency.
 */
package app.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity

internal class AmortizationDetailContent(
    private val amortization: HistoryAmortizationEntity,
    private val currency: String
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Weights of 2 and 1 give this column two thirds of the row width after padding, and
            // the right column one third.
            Column(
                Modifier.weight(2f)
            ) {
                // Documents are joined with a comma and a space, so an empty list shows only the
                // label.
                Text(
                    AppUtils.buildLabeledText("Doc: ", amortization.documents.joinToString(", ")),
                )
                Text(
                    AppUtils.buildLabeledText("Empleado: ", "${amortization.employee.name} ${amortization.employee.lastName}")
                )
                Text(
                    AppUtils.buildLabeledText("Tipo de pago: ", amortization.typePayment.name)
                )
            }

            Column(
                Modifier.weight(1f)

            ) {
                // A missing creation time shows a dash instead of a formatted date.
                Text(
                    amortization.createdAt?.let {
                        AppUtils.formatDateTimeOptionalSeconds(  it, "", false)
                    }?:"-"
                )
                Text(AppUtils.formatDecimalWithSign(amortization.amount, currency))
            }
        }

    }

}
