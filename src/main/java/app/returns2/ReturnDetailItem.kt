/*
 * Draws one product line of a return. On the left are the description and, as a caption, the
 * formatted quantity and unit name. On the right is the price after the currency, and a divider
 * follows the row. The content runs directly on the caller's composer.
 */
package app.returns2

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
import com.dorsaren.makipos.data.entity.ReturnProductsRequest

/**
 * One product line of a return (app.common.SaleItemRenderer's other variants): the product, the
 * quantity with its unit and the price in [currency]. Called with the list's composer.
 */
fun ReturnDetailItem(detail: ReturnProductsRequest.Detail, currency: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // weight(1f) gives the text column the space the price leaves, which keeps the price
            // at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(detail.description ?: "", style = MaterialTheme.typography.subtitle1)
                // A null quantity is formatted as 0. A null unit name leaves only a trailing
                // space.
                Text(TextFormatUtils.formatQuantity(detail.quantity ?: 0f) + " " + (detail.unitName ?: ""), style = MaterialTheme.typography.caption)
            }
            // A null price is formatted as 0.
            Text(currency + " " + TextFormatUtils.formatAmount(detail.price ?: 0f))
        }
        Divider()
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
