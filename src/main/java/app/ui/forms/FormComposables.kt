package app.ui.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.sales.filter.ClientViewModel
import app.sales.filter.SalesDocumentFilter

/**
 * Pieces the form screens share.
 */
object FormComposables {

    /** The filled close (X) icon of the dialogs' and rows' close and delete buttons. */
    @JvmStatic
    val filledClose: ImageVector
        get() = Icons.Filled.Close

    /** The filled check icon an editable row shows while it is being edited (confirm; edit otherwise). */
    @JvmStatic
    val confirmIcon: ImageVector
        get() = Icons.Filled.Check

    /** A one-item list of a selected value. */
    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = listOf(item)

    /**
     * A labelled list of options, the selected ones checked. Picking an option hands it to [onSelect]
     * (the caller sets or toggles its selection); a multiple selection shows check boxes, a single
     * one radio buttons. Nothing can be picked while [readOnly] or not [enabled].
     */
    @Composable
    fun <T> SelectionGroup(
        modifier: Modifier,
        data: List<T>,
        label: String,
        selected: List<T>,
        names: (T) -> String,
        onSelect: (T) -> Unit,
        multiSelect: Boolean,
        error: String? = null,
        readOnly: Boolean = false,
        enabled: Boolean = true
    ) {
        val active = enabled && !readOnly
        Column(modifier = modifier) {
            Text(text = label, style = MaterialTheme.typography.subtitle2)
            data.forEach { item ->
                val checked = selected.contains(item)
                Row(
                    modifier = Modifier.clickable(enabled = active) { onSelect(item) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (multiSelect) {
                        Checkbox(checked = checked, onCheckedChange = null, enabled = active)
                    } else {
                        RadioButton(selected = checked, onClick = null, enabled = active)
                    }
                    Text(text = names(item), modifier = Modifier.padding(start = 8.dp))
                }
            }
            if (error != null) {
                Text(text = error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
            }
        }
    }

    /** The single-selection form (the returns screen calls it from Java). */
    @JvmStatic
    @Composable
    fun <T> SelectionGroup(
        modifier: Modifier,
        data: List<T>,
        label: String,
        selected: List<T>,
        names: (T) -> String,
        onSelect: (T) -> Unit
    ) = SelectionGroup(modifier, data, label, selected, names, onSelect, false)

    /**
     * The sales list's filter form (app.sales2.FilterContent; ComposableDispatchLambda kind 24 restarts it): document
     * types, sale and payment states, the date range (dd/MM/yyyy), sellers and warehouses, starting from [filter] and
     * offering what the view model loaded. "Aplicar" hands the filter made of the choices to [onApply]; "Cancelar"
     * calls [onDismiss].
     */
    @JvmStatic
    @Composable
    fun SalesFilterForm(
        viewModel: ClientViewModel,
        filter: SalesDocumentFilter,
        onApply: (SalesDocumentFilter) -> Unit,
        onDismiss: () -> Unit
    ) {
        val state = viewModel.state
        var current by remember(filter) { mutableStateOf(filter) }
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (state.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            state.error?.let { Text(text = it, color = MaterialTheme.colors.error) }
            SelectionGroup(Modifier, state.typeDocuments, "Tipo de documento", current.selectedTypeDocuments,
                { it.description ?: it.name ?: it.serie },
                { current = current.copy(selectedTypeDocuments = current.selectedTypeDocuments.toggled(it)) }, true)
            SelectionGroup(Modifier, state.saleStates, "Estado de venta", current.selectedSaleStates, { it.name },
                { current = current.copy(selectedSaleStates = current.selectedSaleStates.toggled(it)) }, true)
            SelectionGroup(Modifier, state.paymentState, "Estado de pago", current.selectedPaymentState, { it.name },
                { current = current.copy(selectedPaymentState = current.selectedPaymentState.toggled(it)) }, true)
            OutlinedTextField(value = current.initialDate, onValueChange = { current = current.copy(initialDate = it) },
                label = { Text("Desde (dd/MM/yyyy)") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = current.endedDate, onValueChange = { current = current.copy(endedDate = it) },
                label = { Text("Hasta (dd/MM/yyyy)") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            if (state.employees.isNotEmpty()) {
                SelectionGroup(Modifier, state.employees, "Vendedor", current.employeeId, { it.fullName },
                    { current = current.copy(employeeId = current.employeeId.toggled(it)) }, true)
            }
            SelectionGroup(Modifier, state.warehouses, "Almacen", current.warehouseId, { it.name ?: "" },
                { current = current.copy(warehouseId = current.warehouseId.toggled(it)) }, true)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("Cancelar") }
                Button(onClick = { onApply(current) }) { Text("Aplicar") }
            }
        }
    }

    /** The list with [item] taken out when present, else added at the end. */
    private fun <T> List<T>.toggled(item: T): List<T> = if (contains(item)) minus(item) else plus(item)
}
