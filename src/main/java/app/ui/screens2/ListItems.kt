/*
 * Row composables for lazy lists. FingerprintItem and RouteHistoryRow only forward to UiHelpers
 * and ReceiptHelper, while InventoryItem draws its own card. RouteHistoryRow builds its modifier
 * inside the item scope, so the row takes its width from the whole list.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.binding.adapters.ReceiptHelper
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The list rows the employee lists draw by kind (app.employee.ui.EmployeeListItemContent).
 */

/** One registered fingerprint (see UiHelpers.FingerprintItem). */
@Composable
fun FingerprintItem(modifier: Modifier, onClick: () -> Unit, item: EmployeeFingerprintRealm, index: Int) =
    UiHelpers.FingerprintItem(modifier, onClick, item, index)

/** One inventory: its name, warehouse, state and date; a tap opens it. */
@Composable
fun InventoryItem(inventory: InventoryFatherEntity, onClick: () -> Unit) {
    // Padding comes before clickable, so the 4dp gap between cards does not respond to taps.
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onClick() }, elevation = 2.dp) {
        Column(Modifier.padding(16.dp)) {
            // orEmpty turns a null field into an empty line instead of the text "null".
            Text(inventory.name.orEmpty(), style = MaterialTheme.typography.subtitle1)
            Text(inventory.warehouseName.orEmpty(), style = MaterialTheme.typography.body2)
            Text(inventory.statusName.orEmpty(), style = MaterialTheme.typography.caption)
            // The inventory date wins and the start date is the fallback. When both are null, the
            // row has no date line.
            val date = inventory.inventoryDate ?: inventory.startDate
            if (date != null) {
                // The pattern gives two-digit day and month and a four-digit year.
                Text(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date), style = MaterialTheme.typography.caption)
            }
        }
    }
}

/** One visited route of the history, across the list's width (ReceiptHelper's row). */
@Composable
fun RouteHistoryRow(scope: LazyItemScope, route: RouteHistoryEntity, onClick: (RouteHistoryEntity) -> Unit) =
    ReceiptHelper.RouteHistoryRow(with(scope) { Modifier.fillParentMaxWidth() }, route, onClick)
