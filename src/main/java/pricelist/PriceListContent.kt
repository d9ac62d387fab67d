/*
 * Shows the prices in the name-sorted order that PriceListState returns, one full-width row each.
 */
package pricelist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import prices.PriceListState

/**
 * One row per price list of the product: its name and its price.
 */
@Composable
fun PriceListContent(state: PriceListState) {
    Column(Modifier.fillMaxWidth()) {
        // prices is a getter that sorts again on every read, so each recomposition sorts anew.
        for (price in state.prices) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                // weight(1f) pushes the amount to the right, and a null name shows as blank.
                Text(price.name ?: "", Modifier.weight(1f))
                // Two decimals in the device locale: 12.5 prints as 12.50, or as 12,50 where the
                // comma is the decimal separator.
                Text(String.format(Locale.getDefault(), "%.2f", price.price))
            }
        }
    }
}
