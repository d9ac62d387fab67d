/*
 * Shows the purchase items with a collapsible list and a totals block under it. The item count, a
 * tax switch and up to three rows are shown first, and the full list only after expanding.
 * Subtotal, tax and total are recomputed from the list on every recomposition, so they follow the
 * switch and any list change. A non-null debt is shown as a deduction and taken off the final
 * total.
 */
package app.purchase2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.TextFormatUtils
import app.storage.PrefsStore
import app.ui.UiHelpers

/**
 * Muestra el resumen de ítems de compra con subtotal, IGV y total.
 */
@Composable
fun PurchaseSummary(
    list: List<PurchaseProductListData>,
    debt: Float?
) {

    // In preview or inspection mode preferences are not read and the tax starts as shown.
    val inspectionMode = LocalInspectionMode.current
    // The preference is read once and kept by remember; toggling the switch later changes only
    // local state and is never written back.
    val initialShowIgv = remember {
        inspectionMode || PrefsStore.getPreferences().getBoolean("show_igv_purchase", true)
    }

    var expanded by remember { mutableStateOf(false) }
    var showIgv by remember { mutableStateOf(initialShowIgv) }

    val company = remember { PrefsStore.getCompany() }
    // Without a company or country the tax label falls back to "IVA", and without a default
    // currency the symbol is empty.
    val country = company?.country?.taxName ?: "IVA"
    val currencySymbol = company?.currencyDefault?.symbol ?: ""

    // Collapsed, only the first three items are drawn; the toggle button below appears only when
    // there are more than three.
    val displayList = if (expanded) list else list.take(3)

    Column(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .animateContentSize()
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Productos (${list.size})",
                modifier = Modifier.padding(vertical = 6.dp),
                style = MaterialTheme.typography.h6
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Mostrar $country")
                Switch(checked = showIgv, onCheckedChange = { showIgv = it })
            }
        }

        Divider(thickness = 3.dp)

        // Dibujamos los primeros 3
        displayList.forEach { item ->
            UiHelpers.SaleItemRow(item, showIgv)
        }
        // Botón Ver más / Ver menos
        if (list.size > 3) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                TextButton(onClick = { expanded = !expanded }) {
                    Text(if (expanded) "Ver menos" else "Ver más")
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))

        // Totales
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            horizontalAlignment = Alignment.End
        ) {
            // Free items add nothing; the subtotal is the sum of the remaining totalPrice values,
            // summed as doubles and then narrowed to Float.
            val subtotal = list.sumOf { if (it.isFree) 0.0 else it.totalPrice.toDouble() }.toFloat()
            val total = list.sumOf {
                if (it.isFree) 0.0
                else {
                    val t = it.totalPrice
                    // Tax is added only while the switch is on and the item has tax enabled; for
                    // example, totalPrice 50 with taxes 18 gives (18 + 100) / 100.0 * 50 = 59.
                    if (showIgv && it.enabledTax) (it.taxes + 100) / 100.0 * t else t.toDouble()
                }
            }.toFloat()
            // The tax amount is the difference between the two sums, so with the switch off it is
            // 0 and the subtotal and tax lines are hidden.
            val igv = total - subtotal

            if (showIgv) {
                Text(
                    text = "Subtotal ${TextFormatUtils.formatMoneyFloat(subtotal)}",
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = "$country $currencySymbol ${TextFormatUtils.formatMoneyFloat(igv)}",
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.body1
                )
            }

            // With a debt the total is reduced by it, for example a total of 59 and a debt of 20
            // shows 39.
            if (debt != null) {
                Text(
                    text = "-Deuda $currencySymbol ${TextFormatUtils.formatMoneyFloat(debt)}",
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.error,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = "Total $currencySymbol ${TextFormatUtils.formatMoneyFloat(total - debt)}",
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            } else {
                Text(
                    text = "Total $currencySymbol ${TextFormatUtils.formatMoneyFloat(total)}",
                    modifier = Modifier.padding(vertical = 2.dp),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
