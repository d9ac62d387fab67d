/*
 * Draws the inner content of a supplier total card: the name in subtitle style, above the total in
 * bold h5 with the prefix "S/ ".
 */
package suppliertotals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Card content of ComposeUtils.supplierTotalCard: the supplier's name and the total in soles (S/). */
class SupplierTotalContent(private val supplierName: String, private val total: String, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The content lambda gets only bits 1 to 3 of changed (mask 0xe). For example, 0x1f becomes
     * 0xe.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(supplierName, style = MaterialTheme.typography.subtitle1)
                // total is shown as given, with no formatting here, so "12.50" appears as "S/
                // 12.50".
                Text("S/ $total", style = MaterialTheme.typography.h5, fontWeight = FontWeight.Bold)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
