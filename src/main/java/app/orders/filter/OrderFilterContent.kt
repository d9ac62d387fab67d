/*
 * Draws the order filter sheet: a supplier field, a warehouse selector and a document-type
 * selector, each reading and writing a MutableState owned by the caller. Pickers write straight
 * into those states, so a choice shows on the next recomposition and outlives the sheet as long as
 * the caller keeps the states. "Filtrar" hands the current three selections to onClearFilters.
 * "Limpiar" first nulls all three states and then sends three nulls through that same callback.
 * The caller therefore applies and resets filters from one entry point.
 */
package app.orders.filter

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity

/**
 * Holds no state of its own; the warehouse and document-type options come in as lists, and the
 * selections live only in the three passed states.
 */
@Composable
fun OrderFilterContent(
    activity: ComponentActivity,
    selectedWarehouses: List<WarehouseEntity>,
    selectedDocumentTypes: List<TypeDocumentEntity>,
    supplierState: MutableState<Supplier?>,
    warehouseState: MutableState<WarehouseEntity?>,
    documentTypeState: MutableState<TypeDocumentEntity?>,
    onClearFilters: (Triple<Supplier?, WarehouseEntity?, TypeDocumentEntity?>) -> Unit
) {
    Column {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Drag handle of the sheet
            Box(
                Modifier.width(100.dp)
                    .height(4.dp)
                    .background(Color.LightGray, RectangleShape)
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                "Filtros de pedidos",
                Modifier.padding(top = 16.dp, bottom = 16.dp),
                style = MaterialTheme.typography.h5
            )
            Divider(Modifier.padding(bottom = 16.dp))
            // One modifier is shared by all three fields, so they match in width and spacing.
            val fieldModifier = Modifier.padding(bottom = 8.dp).fillMaxWidth()
            // With no supplier chosen, the field falls back to an empty string instead of null.
            val supplierName = supplierState.value?.name ?: ""
            // The field shows the supplier name, and selectSupplier receives the activity and
            // supplierState, so any supplier it picks lands in supplierState.
            showActionButton(
                supplierName,
                { selectSupplier(activity, supplierState) },
                "Proveedor",
                fieldModifier,
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
            )
            // The current warehouse goes in through listOfNotNull: no selection becomes an empty
            // list, and a selection becomes a one-element list. Options are labeled by name, and
            // the last lambda stores the chosen warehouse in warehouseState.
            io.realm.f_2.c(
                fieldModifier,
                selectedWarehouses,
                "Almancen",
                listOfNotNull(warehouseState.value),
                { it.name },
                { warehouseState.value = it }
            )
            // Document types are labeled by documentType.code alone, so two types sharing a code
            // show the same text.
            io.realm.f_2.c(
                fieldModifier,
                selectedDocumentTypes,
                "Tipo de documento",
                listOfNotNull(documentTypeState.value),
                { it.documentType.code },
                { documentTypeState.value = it }
            )
            Spacer(Modifier.height(16.dp))
            // Both buttons have weight 1f, so they split the row evenly around the 8dp spacer.
            Row {
                // The states are read when the button is clicked, so the callback gets the latest
                // picks, including nulls for fields never set.
                Button(
                    onClick = {
                        onClearFilters(Triple(supplierState.value, warehouseState.value, documentTypeState.value))
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(MaterialTheme.colors.secondary)
                ) {
                    Text("Filtrar")
                }
                Spacer(Modifier.width(8.dp))
                // The states are nulled before the callback runs, so a caller that reads the
                // states inside onClearFilters already sees them cleared.
                Button(
                    onClick = {
                        warehouseState.value = null
                        supplierState.value = null
                        documentTypeState.value = null
                        onClearFilters(Triple(null, null, null))
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(32.dp)
                ) {
                    Text("Limpiar")
                }
            }
        }
    }
}
