/*
 * Draws the order as a tappable card with a header row and detail lines beneath it. Lines for
 * optional data are left out instead of being shown empty, so cards in the same list can differ in
 * height.
 */
package orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.AltaZaEntity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One picking order of the AltaZa lists: document, customer, warehouse and delivery address. A
 * tap hands the order to onOrderSelection (AltaZaSelectHandler: select it and open the sheet).
 */
@Composable
fun OrderPickingItem(order: AltaZaEntity, onOrderSelection: (AltaZaEntity) -> Unit) {
    // The whole card is the tap target, and its 16 dp horizontal and 4 dp vertical outer padding
    // spaces neighbouring cards apart.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable { onOrderSelection(order) },
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                // weight(1f) gives the document number the leftover width, which keeps the date
                // against the right edge.
                Text(order.documentNumber, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // Formats createdAt as day/month/year with 24-hour time in the device locale, and
                // a new formatter is built on each recomposition.
                Text(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(order.createdAt),
                    style = MaterialTheme.typography.caption)
            }
            Text(order.customer.fullName, style = MaterialTheme.typography.body2)
            Text(order.warehouseName, style = MaterialTheme.typography.body2)
            // Shown only when the order has an address and that address has a non-null first line.
            order.customerAddress?.addressLine1?.let { Text(it, style = MaterialTheme.typography.caption) }
            // With no employee there is no line; otherwise the name follows the assignment label.
            order.employee?.let { Text("Asignado a: " + it.fullName, style = MaterialTheme.typography.caption) }
        }
    }
}
