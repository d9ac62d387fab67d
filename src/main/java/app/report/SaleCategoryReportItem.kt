package app.report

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
import com.dorsaren.makipos.data.entity.SaleCategoryReportResponse

/**
 * One category of the sales report (app.common.SaleItemRenderer variant 2): its name, the units sold
 * with their share of the total, and the sales amount in [currency]. Called with the list's composer.
 */
fun SaleCategoryReportItem(scope: LazyItemScope, category: SaleCategoryReportResponse, currency: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(category.name, style = MaterialTheme.typography.subtitle1)
            Row(modifier = Modifier.fillMaxWidth()) {
                Text("Cantidad: " + category.quantity + "   (" + String.format("%.1f", category.perTotal) + "%)", modifier = Modifier.weight(1f))
                Text(currency + " " + TextFormatUtils.formatAmount(category.salesAmount))
            }
        }
        Divider()
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
