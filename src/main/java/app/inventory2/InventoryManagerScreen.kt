/*
 * Renders the manager's state in three ways: a spinner while the group load is pending, an error
 * with a retry, or, once groups arrive, the movement selectors, the optional add and scan actions,
 * the product list and the confirm button. Selection lives in an InventorySelectorState that is
 * remembered per group list. The offered movement types derive from the chosen group and the
 * Ingreso/Egreso choice, and changing either one clears the chosen type. Accepting the dialog
 * builds a KardexMovementRequest from the selectors and the current products and launches
 * registerMovement. The view model's uiEvents then drive the saving spinner and the error dialog.
 */
package app.inventory2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.address.ui.InventorySelectorSetter
import app.address.ui.InventorySelectorState
import app.binding.adapters.ReceiptHelper.Companion.ThemedContainer
import app.flow.AppUtils
import app.flow.TextFormatUtils
import app.inventory.EmptyProductsMessage
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.navigation2.UiComposables
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.entity.raw.KardexDetail
import com.dorsaren.makipos.data.rest.entity.raw.KardexMovementRequest
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroupType
import kotlinx.coroutines.launch

/**
 * The inventory manager (InventoryManagerFragment): the movement ("Ingreso" / "Egreso"), its group
 * and type, the products to move with their quantities, and "Continuar", which asks for
 * confirmation and posts the movement through registerMovement. A product tap goes to
 * onProductClick (the fragment's quantity dialog). While the groups load, a spinner shows; a failed
 * load offers "Reintentar". With onAddProduct / onScan (the route's product search and scanner) the
 * list gets the "Agregar Producto" button and the scanner button.
 */
@Composable
fun InventoryManagerScreen(
    viewModel: InventoryManagerViewModel,
    onProductClick: (InventoryProduct) -> Unit,
    onAddProduct: (() -> Unit)? = null,
    onScan: (() -> Unit)? = null
) {
    // Each new state recomposes the screen. state.group picks the branch below, and state.products
    // and state.selected feed the list and the default movement.
    val state by viewModel.state.collectAsState()
    // Coroutines launched from the retry and accept handlers belong to this composition and are
    // cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // saving is true only while the last event was LoadingState. It disables Continuar and swaps
    // its label for a spinner.
    var saving by remember { mutableStateOf(false) }
    // Holds the last registration error until the user dismisses it. A later ErrorState sets it
    // again.
    var failure by remember { mutableStateOf<Throwable?>(null) }
    // Only the Continuar button sets this to true. Each dialog button sets it back to false.
    var confirming by remember { mutableStateOf(false) }
    // The registration reports Loading, then Success or the error.
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so the collector restarts only when a different view model is
        // passed. Any event other than LoadingState clears saving, including a success, and an
        // ErrorState also raises the failure dialog.
        viewModel.uiEvents.collect { event ->
            saving = event === LoadingState
            if (event is ErrorState) failure = event.error
        }
    }
    ThemedContainer {
        // Binding group to a val lets each branch smart-cast it. Any state other than ErrorState
        // or SuccessState, such as a pending load, falls to the spinner branch.
        when (val group = state.group) {
            is ErrorState -> Column(
                Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Uses the same describe call as the failure dialog below, so load errors and
                // registration errors read alike.
                Text(AppUtils.describe(group.error), textAlign = TextAlign.Center)
                // The retry result comes back through state.group, which switches this screen to
                // the spinner, the list or this error again.
                Button(onClick = { scope.launch { viewModel.loadProducts() } }) { Text("Reintentar") }
            }
            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val groups = group.value as List<InventoryGroup>
                // Keyed on the group list. A new list, for example after a retry, resets the group
                // and the type to null and the movement to state.selected. The same list keeps the
                // user's choices across recompositions, and state.selected is read only when the
                // list changes.
                val selector = rememberSelectorState(groups, state.selected)
                Column(Modifier.fillMaxSize()) {
                    MovementSelectors(selector)
                    ProductActions(onAddProduct, onScan)
                    // weight(1f) gives the list the height left after the selectors, which keeps
                    // Continuar at the bottom.
                    LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                        if (state.products.isEmpty()) {
                            item { EmptyProductsMessage() }
                        } else {
                            // Compose rejects duplicate keys, so every uuid in state.products has
                            // to be distinct. Stable keys keep each row's identity when products
                            // are added or removed.
                            items(state.products, key = { it.uuid }) { product ->
                                ProductRow(product, onProductClick)
                            }
                        }
                    }
                    // Needs no save in progress, at least one product and a chosen movement type;
                    // a group alone is not enough. The click only opens the confirmation.
                    Button(
                        onClick = { confirming = true },
                        enabled = !saving && state.products.isNotEmpty() && selector.selectedTypeMovement.value != null,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    ) {
                        if (saving) CircularProgressIndicator(Modifier.width(24.dp).height(24.dp)) else Text("Continuar")
                    }
                }
                if (confirming) {
                    // Any movement other than "Ingreso" gets the exit question, which matches
                    // movementRequest sending 0 for it.
                    val question = if (selector.selected.value == "Ingreso") R.string.confirm_save_inventory_entry else R.string.confirm_save_inventory_exit
                    // Aceptar closes the dialog before building the request. If no type is chosen,
                    // movementRequest gives null and nothing is sent or shown.
                    AlertDialog(
                        onDismissRequest = { confirming = false },
                        text = { Text(stringResource(question)) },
                        confirmButton = {
                            TextButton(onClick = {
                                confirming = false
                                movementRequest(selector, state.products)?.let { request ->
                                    scope.launch { viewModel.registerMovement(request) }
                                }
                            }) { Text("Aceptar") }
                        },
                        dismissButton = { TextButton(onClick = { confirming = false }) { Text("Cancelar") } }
                    )
                }
            }
            else -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
        }
        // Drawn after the when, so it appears over whichever branch is showing, including the
        // product list during a save.
        failure?.let { error ->
            AlertDialog(
                onDismissRequest = { failure = null },
                text = { Text(AppUtils.describe(error)) },
                confirmButton = { TextButton(onClick = { failure = null }) { Text("Aceptar") } }
            )
        }
    }
}

/** The movement choices of one group list: the movement types follow the chosen group and movement. */
@Composable
private fun rememberSelectorState(groups: List<InventoryGroup>, selectedDefault: String): InventorySelectorState = remember(groups) {
    // Starts from the screen state's movement. The group starts empty.
    val selected = mutableStateOf(selectedDefault)
    val selectedGroup = mutableStateOf<InventoryGroup?>(null)
    // Recomputed only when the group or the movement changes. For example, a group with typeIn [A,
    // B] and typeOut [C] offers [A, B] under "Ingreso" and [C] under "Egreso".
    val typeMovements = derivedStateOf {
        val chosen = selectedGroup.value
        when {
            chosen == null -> emptyList()
            selected.value == "Ingreso" -> chosen.typeIn
            else -> chosen.typeOut
        }
    }
    // The fourth argument is the chosen movement type. It starts null, which keeps Continuar
    // disabled.
    InventorySelectorState(groups, selected, selectedGroup, mutableStateOf<InventoryGroupType?>(null), typeMovements)
}

@Composable
private fun MovementSelectors(selector: InventorySelectorState) {
    Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        Row(Modifier.align(Alignment.CenterHorizontally)) {
            // The index, 0 for "Ingreso" and 1 for "Egreso", goes to InventorySelectorSetter with
            // kind 0. The chosen movement's button does nothing, so tapping it keeps the chosen
            // type.
            listOf("Ingreso", "Egreso").forEachIndexed { index, kind ->
                val chosen = selector.selected.value == kind
                if (chosen) {
                    Button(onClick = {}, modifier = Modifier.width(150.dp)) { Text(kind) }
                } else {
                    OutlinedButton(onClick = {
                        InventorySelectorSetter(selector, 0)(index)
                        // The movement types are the other movement's now.
                        selector.selectedTypeMovement.value = null
                    }, modifier = Modifier.width(150.dp)) { Text(kind) }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // Any pick clears the type, even a pick of the group already chosen, because the type list
        // comes from the group.
        SelectorField("Grupo", selector.groups, selector.selectedGroup.value, { it.name }) {
            InventorySelectorSetter(selector, 1)(it)
            selector.selectedTypeMovement.value = null
        }
        Spacer(Modifier.height(12.dp))
        // The list is empty until a group is chosen, so the menu then opens with no items.
        SelectorField("Tipo de movimiento", selector.typeMovements.value, selector.selectedTypeMovement.value, { it.name }) {
            InventorySelectorSetter(selector, 2)(it)
        }
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
private fun <T> SelectorField(label: String, items: List<T>, selected: T?, itemLabel: (T) -> String, onSelect: (T) -> Unit) {
    // Each field keeps its own expanded flag, so opening one menu does not open the other.
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
            // Shows the label until an item is chosen. weight(1f) lets the text fill the button.
            Text(selected?.let(itemLabel) ?: label, Modifier.weight(1f))
        }
        // A choice closes the menu before onSelect runs. Dismissing without a choice leaves the
        // selection unchanged.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSelect(item)
                }) { Text(itemLabel(item)) }
            }
        }
    }
}

@Composable
private fun ProductActions(onAddProduct: (() -> Unit)?, onScan: (() -> Unit)?) {
    // With neither action the row is skipped entirely, so no empty space is left. With one action
    // only, that action shows alone.
    if (onAddProduct == null && onScan == null) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onAddProduct != null) {
            Button(onClick = onAddProduct, modifier = Modifier.weight(1f)) {
                Text("Agregar Producto")
                Icon(imageVector = UiComposables.getAddIcon(), contentDescription = "Agregar productos", tint = Color.White)
            }
        }
        if (onScan != null) {
            IconButton(onClick = onScan) { Icon(Icons.Filled.QrCodeScanner, contentDescription = null) }
        }
    }
}

@Composable
private fun ProductRow(product: InventoryProduct, onProductClick: (InventoryProduct) -> Unit) {
    // The whole card is the tap target, and it passes the product itself to onProductClick.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onProductClick(product) }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A missing name or code shows as empty text rather than "null".
                Text(product.product.name.orEmpty())
                Text(product.product.code.orEmpty())
            }
            Text(TextFormatUtils.formatQuantity(product.quantity))
        }
    }
}

/**
 * The movement of the listed products as the server takes it: operation 1 for "Ingreso", 0 for
 * "Egreso", the chosen movement type, and per product its warehouse, brand, quantity and cost (a
 * cost with tax included goes net of it: 118 with a tax of 18 gives 100). Null without a movement
 * type.
 */
private fun movementRequest(selector: InventorySelectorState, products: List<InventoryProduct>): KardexMovementRequest? {
    // Returns before building any detail when no type is chosen.
    val type = selector.selectedTypeMovement.value ?: return null
    // Builds one detail per product in list order. Warehouse data comes from the list item and
    // brand and product ids from its product. Without flagIgv the cost goes as is, and a taxCost
    // of 0 also leaves it unchanged.
    val details = products.map { item ->
        KardexDetail(
            warehouseId = item.warehouseId,
            brandId = item.product.brandId,
            productId = item.product.id,
            quantity = item.quantity,
            priceCost = if (item.flagIgv) item.priceCost / ((item.taxCost + 100.0f) / 100.0f) else item.priceCost,
            additionalInformation = KardexDetail.AdditionalInformation(warehouseName = item.warehouseName)
        )
    }
    // Any movement other than "Ingreso" sends 0. documentTypeId is the id of the chosen movement
    // type.
    return KardexMovementRequest(
        typeOperation = if (selector.selected.value == "Ingreso") 1 else 0,
        documentTypeId = type.id,
        kardex = details
    )
}
