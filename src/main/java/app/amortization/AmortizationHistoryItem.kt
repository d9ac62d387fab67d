/*
 * Draws one row of payment history: a weighted column with the date and payment type name on the
 * left, the amount on the right, and a divider below. The content is built as a composable lambda
 * and invoked by hand with the caller's composer.
 */
package app.amortization

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.TextFormatUtils
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity

/**
 * One payment of a credit's amortisation history (app.common.SaleItemRenderer variant 3): its date,
 * the payment type and the amount in [currency]. Called with the list's composer.
 */
fun AmortizationHistoryItem(entity: HistoryAmortizationEntity, currency: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // weight(1f) gives the column all the width the amount text leaves, which pushes the
            // amount to the row's right end.
            Column(modifier = Modifier.weight(1f)) {
                // A null createdAt or typePayment shows as empty text instead of failing.
                Text(entity.createdAt ?: "", style = MaterialTheme.typography.subtitle1)
                Text(entity.typePayment?.name ?: "", style = MaterialTheme.typography.caption)
            }
            Text(currency + " " + TextFormatUtils.formatAmount(entity.amount))
        }
        Divider()
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
