/*
 * Builds the supplier amortization list. AmortizationScreenContent reads the view model's UI state
 * and passes its text filter, its symbol, a paging refresh and the filter setter to
 * OrderUiHelpers.AmortizationListScreen. AmortizationContent puts a search field above
 * OrderUiHelpers.SupplierList, and SupplierCardContent draws one supplier. Typed text leaves
 * through onFilterTextChange and shows only once it comes back as textFilter.
 */
package amortization

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.orders.compose.OrderUiHelpers
import com.dorsaren.makipos.data.model.Supplier
import viewmodel.AmortizationUiState
import viewmodel.AmortizationViewModel

// The supplier amortization list's parts (OrderUiHelpers.AmortizationScreen and its list screen).

/** Binds the view model's search text, symbol and refresh to the list screen. */
@Composable
fun AmortizationScreenContent(
    onDetailPressed: (Supplier, String) -> Unit,
    onHistoryPressed: (Supplier, String) -> Unit,
    suppliers: LazyPagingItems<Supplier>,
    viewModel: AmortizationViewModel,
    onOpenDrawer: () -> Unit,
    uiState: State<AmortizationUiState>,
) {
    // Reading uiState.value during composition makes this function recompose when the filter or
    // the symbol changes. The refresh lambda asks the paged list to reload.
    OrderUiHelpers.AmortizationListScreen(
        onDetailPressed,
        onHistoryPressed,
        suppliers,
        { suppliers.refresh() },
        viewModel::setTextFilter,
        uiState.value.textFilter,
        onOpenDrawer,
        uiState.value.symbol,
    )
}

@Composable
fun AmortizationTopBar(onOpenDrawer: () -> Unit) {
    // The title is fixed text, and the menu icon only forwards its click to onOpenDrawer.
    TopAppBar(
        title = { Text("Amortizaciones") },
        navigationIcon = { IconButton(onClick = onOpenDrawer) { Icon(Icons.Filled.Menu, null) } },
    )
}

/** The search field over the supplier list. */
@Composable
fun AmortizationContent(
    padding: PaddingValues,
    list: LazyPagingItems<Supplier>,
    onDetailPressed: (Supplier, String) -> Unit,
    onHistoryPressed: (Supplier, String) -> Unit,
    onRefresh: () -> Unit,
    symbol: String,
    textFilter: String,
    onFilterTextChange: (String) -> Unit,
) {
    // The given padding is applied once to the whole column, so both the field and the list sit
    // inside it.
    Column(Modifier.padding(padding)) {
        // A controlled field: it always shows textFilter, so keystrokes appear only after the
        // caller stores them and passes them back.
        OutlinedTextField(
            value = textFilter,
            onValueChange = onFilterTextChange,
            label = { Text("Buscar proveedor") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        )
        OrderUiHelpers.SupplierList(list, onDetailPressed, onHistoryPressed, onRefresh, symbol)
    }
}

/** A supplier's name and debt, with its detail and history buttons (both hand over the supplier's name). */
@Composable
fun SupplierCardContent(
    supplier: Supplier?,
    symbol: String,
    onDetailPressed: (Supplier, String) -> Unit,
    onHistoryPressed: (Supplier, String) -> Unit,
) {
    // A null supplier, such as a paged placeholder that has not loaded yet, draws nothing.
    if (supplier == null) return
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(supplier.name)
        // Shows two decimals after the symbol. For example, a debt of 3.456 with symbol X shows "X
        // 3.46". The default locale picks the decimal separator.
        Text("$symbol ${"%.2f".format(supplier.debtAmount)}")
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Both buttons send the same supplier and name, and only the callback they call
            // differs.
            TextButton(onClick = { onDetailPressed(supplier, supplier.name) }) { Text("Detalle") }
            TextButton(onClick = { onHistoryPressed(supplier, supplier.name) }) { Text("Historial") }
        }
    }
}
