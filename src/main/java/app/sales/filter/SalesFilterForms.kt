/*
 * Keeps an edited draft of the filter in local Compose state and hands it on only through the
 * apply button. Every chip tap or date keystroke replaces the draft with a copy, which recomposes
 * the form. The option lists, the progress bar and the error come from the view model's state and
 * are read again on each recomposition.
 */
package app.sales.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.forms.FormComposables

/** The sales filter form (kept out of app.ui.forms, which CI compiles, until ClientViewModel compiles). */
object SalesFilterForms {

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
        // The state is read on every recomposition, so lists that arrive later appear in the open
        // form without resetting the draft.
        val state = viewModel.state
        // Keyed on filter: the draft starts over only when the caller passes a different filter.
        // Edits stay local, so "Cancelar" drops them simply by never passing current on.
        var current by remember(filter) { mutableStateOf(filter) }
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The bar sits above the groups rather than replacing them, so the user can keep
            // choosing among options already loaded.
            if (state.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // The message shows only while error is non-null and sits above the choices.
            state.error?.let { Text(text = it, color = MaterialTheme.colors.error) }
            // The label falls back from description to name to serie. A tap toggles the entry:
            // with [A] chosen, tapping A gives [] and tapping B gives [A, B].
            FormComposables.SelectionGroup(Modifier, state.typeDocuments, "Tipo de documento", current.selectedTypeDocuments,
                { it.description ?: it.name ?: it.serie },
                { current = current.copy(selectedTypeDocuments = current.selectedTypeDocuments.toggled(it)) }, true)
            FormComposables.SelectionGroup(Modifier, state.saleStates, "Estado de venta", current.selectedSaleStates, { it.name },
                { current = current.copy(selectedSaleStates = current.selectedSaleStates.toggled(it)) }, true)
            FormComposables.SelectionGroup(Modifier, state.paymentState, "Estado de pago", current.selectedPaymentState, { it.name },
                { current = current.copy(selectedPaymentState = current.selectedPaymentState.toggled(it)) }, true)
            // The dates are kept as typed text; nothing here parses or checks them against
            // dd/MM/yyyy before they reach onApply.
            OutlinedTextField(value = current.initialDate, onValueChange = { current = current.copy(initialDate = it) },
                label = { Text("Desde (dd/MM/yyyy)") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = current.endedDate, onValueChange = { current = current.copy(endedDate = it) },
                label = { Text("Hasta (dd/MM/yyyy)") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            // With no employees loaded the seller group is hidden, but any employeeId already in
            // the draft is kept and still applied.
            if (state.employees.isNotEmpty()) {
                FormComposables.SelectionGroup(Modifier, state.employees, "Vendedor", current.employeeId, { it.fullName },
                    { current = current.copy(employeeId = current.employeeId.toggled(it)) }, true)
            }
            // A warehouse without a name shows an empty label, yet it can still be toggled.
            FormComposables.SelectionGroup(Modifier, state.warehouses, "Almacen", current.warehouseId, { it.name ?: "" },
                { current = current.copy(warehouseId = current.warehouseId.toggled(it)) }, true)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("Cancelar") }
                // The draft goes out exactly as it stands, unvalidated, including selections whose
                // groups are hidden.
                Button(onClick = { onApply(current) }) { Text("Aplicar") }
            }
        }
    }

    /** The list with [item] taken out when present, else added at the end. */
    private fun <T> List<T>.toggled(item: T): List<T> = if (contains(item)) minus(item) else plus(item)
}
