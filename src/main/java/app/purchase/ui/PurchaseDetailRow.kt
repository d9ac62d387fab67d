package app.purchase.ui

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

/**
 * One product line of a purchase document (app.common.SaleItemRenderer variant 4): the product, the
 * quantity with its unit code and the subtotal in [currency]. Called with the list's composer.
 */
fun PurchaseDetailRow(name: String, quantity: String, unitCode: String, amount: String, currency: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(name, modifier = Modifier.weight(1f))
            Text("$quantity $unitCode", modifier = Modifier.padding(horizontal = 8.dp))
            Text("$currency $amount")
        }
        Divider()
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
