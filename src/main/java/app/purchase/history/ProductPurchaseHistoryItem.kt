/*
 * Draws one purchase history row by building a composable lambda and calling it directly with the
 * composer passed in, so the function itself needs no @Composable annotation. Prices are shown as
 * the currency text, a space, then the formatted amount.
 */
package app.purchase.history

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
import androidx.compose.foundation.lazy.LazyItemScope
import com.dorsaren.makipos.data.rest.entity.response.ProductPurchaseHistory

/**
 * One purchase of a product's purchase history (app.common.SaleItemRenderer variant 1): the document
 * and its date, the quantity, the unit price and the total in [currency]. Called with the list's composer.
 */
fun ProductPurchaseHistoryItem(scope: LazyItemScope, history: ProductPurchaseHistory, currency: String, composer: Composer, changed: Int) {
    // Below, the lambda is cast to (Composer, Int) -> Unit, the shape a composable lambda has at
    // runtime. It is run with changed flags 0.
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Series and number are joined with a hyphen. For example, F001 and 42 show as
            // F001-42.
            Text("${history.serie}-${history.number}", style = MaterialTheme.typography.subtitle1)
            Text(history.createdAtRecord, style = MaterialTheme.typography.caption)
            Row(modifier = Modifier.fillMaxWidth()) {
                // Quantity and unit price share the spare width equally by weight, while the total
                // takes only the width it needs at the end.
                Text("Cant: " + TextFormatUtils.formatQuantity(history.quantity), modifier = Modifier.weight(1f))
                Text("P.U.: " + currency + " " + TextFormatUtils.formatAmount(history.price), modifier = Modifier.weight(1f))
                Text(currency + " " + TextFormatUtils.formatAmount(history.total))
            }
        }
        Divider()
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
