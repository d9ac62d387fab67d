/*
 * Draws one row of a product's sale history. The row is a full-width padded column with the
 * customer name, a caption joining series, number and record date, and a line with the formatted
 * quantity on the left and the currency-prefixed sale price on the right, followed by a divider.
 * The body is a lambda invoked directly with the caller's composer and 0, and changed is not used.
 */
package app.pricing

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
import com.dorsaren.makipos.data.rest.entity.response.HistoricSalePrice

/**
 * One sale of a product's price history (app.common.SaleItemRenderer variant 0): the customer, the
 * document and its date, the quantity and the sale price in [currency]. Called with the list's composer.
 */
fun HistoricSalePriceItem(price: HistoricSalePrice, currency: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(price.customerName, style = MaterialTheme.typography.subtitle1)
            // For example, series F001, number 23 and the record date give "F001-23" then two
            // spaces then the date.
            Text("${price.serie}-${price.number}  ${price.createdAtRecord}", style = MaterialTheme.typography.caption)
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives the quantity all the width left over, which pushes the price to
                // the row's end.
                Text("Cant: " + TextFormatUtils.formatQuantity(price.quantity), modifier = Modifier.weight(1f))
                Text(currency + " " + TextFormatUtils.formatAmount(price.salePrice))
            }
        }
        Divider()
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
