/*
 * Builds the purchase form from the view model's uiState, which is collected once and read by
 * every field. Simple edits, such as the warehouse pick and the cash switch, write straight into
 * uiState through update and copy. The document type pick and the payment screen's result go
 * through PurchaseActionHandler instead, with kinds 4 and 0. Series and number are held twice: in
 * remembered local state that draws the text fields, and in the view model's documentSeries and
 * documentNumber, which every keystroke also sets. The private Choice helper draws each dropdown
 * and reports a pick as an index into the list it was given.
 */
@file:JvmName("PurchaseScreens")

package app.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.dealforms.ScreenContentLambda3
import app.flow.TextFormatUtils
import app.purchase2.DialogActions
import app.purchase2.PurchaseActionHandler
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.WarehouseEntity
import kotlinx.coroutines.flow.update

/**
 * The purchase form (PurchaseFragment's content through PurchaseContent): the supplier (a tap opens
 * the supplier list), the destination warehouse, the document type with its series and number, the
 * cart's products with their total, cash or another payment, and the button (DialogActions kind 1: with no products it
 * warns first) that saves a cash purchase or opens the payment screen, whose chosen payment (cash or credit with its
 * quotas) the purchase then sends.
 */
@Composable
fun PurchaseScreen(viewModel: PurchaseViewModel, onOpenSuppliers: () -> Unit, onBack: () -> Unit) {
    // collectAsState recomposes the form whenever uiState emits, and every field below reads this
    // one snapshot.
    val state by viewModel.uiState.collectAsState()
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Compra") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
        )
    }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text("Proveedor", style = MaterialTheme.typography.caption)
            Text(
                state.supplier?.name ?: "Seleccionar proveedor",
                color = MaterialTheme.colors.primary,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onOpenSuppliers).padding(vertical = 8.dp)
            )
            // Until the load has produced a SuccessState whose value is a list, this gives an
            // empty list, so the dropdown opens with no options instead of failing. The element
            // cast is unchecked.
            @Suppress("UNCHECKED_CAST")
            val warehouses = ((state.warehouses as? SuccessState)?.value as? List<WarehouseEntity>).orEmpty()
            // The picked index points into the same warehouses list that the names were mapped
            // from. For example, picking the second name stores warehouses[1].
            Choice("Almacen", state.selectedWarehouse?.name, warehouses.map { it.name }) { index ->
                viewModel.uiState.update { it.copy(selectedWarehouse = warehouses[index]) }
            }
            // The chosen entry of purchaseTypeDocuments is handed to PurchaseActionHandler kind 4
            // rather than copied into uiState here.
            Choice("Tipo de documento", state.purchaseTypeDocumentSelected?.documentType?.name,
                state.purchaseTypeDocuments.map { it.documentType.name }) { index ->
                PurchaseActionHandler(viewModel, 4)(state.purchaseTypeDocuments[index])
            }
            // remember takes the view model's values only on first composition. A later change to
            // documentSeries or documentNumber made elsewhere does not show in the fields while
            // this composition lives.
            var series by remember { mutableStateOf(viewModel.documentSeries) }
            var number by remember { mutableStateOf(viewModel.documentNumber) }
            Row {
                // Each keystroke sets both the local state that redraws the field and the view
                // model property, so the two stay equal.
                OutlinedTextField(series, { series = it; viewModel.documentSeries = it }, Modifier.weight(1f), label = { Text("Serie") })
                OutlinedTextField(number, { number = it; viewModel.documentNumber = it }, Modifier.weight(1f).padding(start = 8.dp), label = { Text("Numero") })
            }
            Text("Productos", style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(top = 16.dp))
            state.products.forEach { product ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(product.name, modifier = Modifier.weight(1f))
                    Text("${TextFormatUtils.formatQuantity(product.quantity)} ${product.unitName}", modifier = Modifier.padding(horizontal = 8.dp))
                    Text(TextFormatUtils.formatAmount(product.totalPrice))
                }
                Divider()
            }
            // Each line's totalPrice is summed as Double and the sum is converted to Float for
            // formatting. For example, lines of 10.5 and 4.25 give 14.75. An empty cart shows the
            // formatted zero.
            Text(
                "Total: " + TextFormatUtils.formatAmount(state.products.sumOf { it.totalPrice.toDouble() }.toFloat()),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(vertical = 16.dp)
            )
            // The switch is drawn only when hasEffective is set. Otherwise isEffective keeps
            // whatever value uiState already holds.
            if (state.hasEffective) Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Pago en efectivo", modifier = Modifier.weight(1f))
                Switch(state.isEffective, { cash -> viewModel.uiState.update { it.copy(isEffective = cash) } })
            }
            val context = LocalContext.current
            // The launcher is registered during composition so that it exists before the button
            // can start the payment screen. Its result goes to PurchaseActionHandler kind 0.
            val payment = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { PurchaseActionHandler(viewModel, 0)(it) }
            // Each click wraps the current snapshot in a fresh mutableStateOf, so DialogActions
            // sees the state as of the last recomposition.
            Button(onClick = { DialogActions(context, viewModel, payment, mutableStateOf(state), 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
                // The button label is drawn by ScreenContentLambda3 kind 2 from state. It is
                // invoked directly with the current composer and changed flags 0.
                ScreenContentLambda3(state, 2).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** A labelled value that opens the list of [options]; a pick passes its index to [onSelect]. */
@Composable
private fun Choice(label: String, selected: String?, options: List<String>, onSelect: (Int) -> Unit) {
    // expanded is remembered separately for each Choice call, so each dropdown opens and closes on
    // its own.
    var expanded by remember { mutableStateOf(false) }
    Text(label, style = MaterialTheme.typography.caption, modifier = Modifier.padding(top = 8.dp))
    Box {
        Text(
            selected ?: "Seleccionar",
            modifier = Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp)
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each item closes the menu first and then reports its position in options.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(onClick = { expanded = false; onSelect(index) }) { Text(option) }
            }
        }
    }
}
