/*
 * Builds the Compose screen for putting one stock item into a cart. ProductItemEntry collects the
 * stock editor's UI state and a saved edit-mode flag, then passes both to ProductItemRow.
 * ProductItemRow keeps the chosen tab, works out the stock ceiling and price factor, and ends by
 * either reporting the typed quantity with the tab index or handing the state over for warehouse
 * creation. In the warehouses tab, WarehouseStockTable builds EditableQuantityField rows, each
 * edited through a NumericKeypad shown in a dropdown, and reports quantities per warehouse id.
 * ItemPriceDetails shows the quantity against the stock limit with its total, and session and
 * company data are read from PrefsStore inside remember blocks.
 */
@file:JvmName("ItemFormComposables")
package app.ui2

import android.content.Context
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.repository.CartType
import input.QuantityInput
import app.storage.PrefsStore
import app.stock.StockEditor as StockViewModel
import dialog.StockViewModel as StockViewModelState
import util.documentTypeCode
import util.formatAmount
import util.toAmount

/**
 * Teclado numérico: 1-9, punto, 0 y borrar (pulsación larga para limpiar).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NumericKeypad(onKeyPressed: (String) -> Unit) {
    // Shared by every key label, so the ten digit keys and the point all render at 32 sp semibold;
    // the delete key shows an icon instead of text.
    val keyStyle = MaterialTheme.typography.titleSmall.copy(
        fontSize = 32.sp,
        fontWeight = FontWeight.SemiBold
    )
    Column {
        Row {
            TextButton(onClick = { onKeyPressed("1") }) { Text("1", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("2") }) { Text("2", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("3") }) { Text("3", style = keyStyle) }
        }
        Row {
            TextButton(onClick = { onKeyPressed("4") }) { Text("4", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("5") }) { Text("5", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("6") }) { Text("6", style = keyStyle) }
        }
        Row {
            TextButton(onClick = { onKeyPressed("7") }) { Text("7", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("8") }) { Text("8", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("9") }) { Text("9", style = keyStyle) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onKeyPressed(".") }) { Text(".", style = keyStyle) }
            TextButton(onClick = { onKeyPressed("0") }) { Text("0", style = keyStyle) }
            // A normal tap emits "DEL" through the button's onClick, while the combinedClickable
            // modifier adds a long press that emits "CLEAR"; that modifier's own onClick is empty,
            // so a tap reaching it emits nothing.
            TextButton(
                onClick = { onKeyPressed("DEL") },
                modifier = Modifier.combinedClickable(
                    onLongClick = { onKeyPressed("CLEAR") },
                    onClick = {}
                )
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
}

/**
 * Quantity sheet for one product: it keeps the selected tab locally, derives the price factor, the
 * displayed stock and the allowed maximum from that tab, and ends in one button that either
 * applies the typed amount or sends the state to warehouse creation.
 */
@Composable
fun ProductItemRow(
    state: StockViewModelState,
    onApplyPrice: (Float) -> Unit,
    onChangeSelectedModel: (Int) -> Unit,
    selectedModel: Int = 0,
    type: CartType,
    onItemChange: (Int, Float) -> Unit,
    onCreateWarehouseProduct: (StockViewModelState) -> Unit,
    onChangeProperties: () -> Unit,
) {
    // Seeded from selectedModel only on first composition; after that the tabs change it directly,
    // and a new selectedModel argument does not reset it.
    val selectedModelHolder = remember { mutableStateOf(selectedModel) }

    // ¿El tipo de documento (cotización / pedido) define columnas para la tabla de venta?
    val hasSalesTableColumns = remember {
        // Computed once; true only for quotation or order carts when a session exists, the cart
        // type maps to a document code, a session document type has that code, and its
        // additionalInfo holds a "salesTable" map whose "columns" map is non-empty. Any missing or
        // wrongly typed level yields false.
        if (listOf(CartType.QUOTATION, CartType.ORDER).contains(type)) {
            val session = PrefsStore.getUserSession()
            if (session != null) {
                val code = type.documentTypeCode()
                if (code == null) {
                    false
                } else {
                    val typeDocument = session.typeDocuments
                        ?.firstOrNull { it.documentType.code == code }
                    val salesTable = typeDocument?.additionalInformation?.additionalInfo?.get("salesTable") as? Map<*, *>
                    val columns = salesTable?.get("columns") as? Map<*, *>
                    columns != null && columns.isNotEmpty()
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    // Tab 0 counts single units, and other tabs scale by conversionFactor, which the extension at
    // the end of this file returns as 1f. Example: unitPrice 2.5 on tab 0 gives factor 2.5, so a
    // quantity of 4 shows a total of 10.
    val unitsPerBoxOrOne = if (selectedModelHolder.value == 0) 1f else state.conversionFactor
    val factor = state.unitPrice * unitsPerBoxOrOne
    // Despite its name, this holds the raw text typed into QuantityInput, not a price; it is
    // parsed with toAmount wherever a number is needed.
    val price = remember { mutableStateOf("") }
    // Company settings are read from PrefsStore once and reused by max and showWarehouses.
    val warehouse = remember { PrefsStore.getCompany() }
    // The stock shown to the user as "quantity / maxSale"; it is recomputed only when the tab
    // changes.
    val maxSale = remember(selectedModelHolder.value) {
        (if (selectedModelHolder.value == 0) 1f else state.conversionFactor) * state.stock
    }
    // Upper bound for the typed quantity. Sales carts cap at stock unless the company allows
    // negative stock, orders cap unless allowOrderStockNegative is set, unlimitedStock lifts the
    // cap for both, and every other cart type is uncapped through Float.MAX_VALUE. Example: SALES,
    // stock 12, tab 0, neither flag set gives 12.
    val max = remember(selectedModelHolder.value) {
        val limit = state.stock * (if (selectedModelHolder.value == 0) 1f else state.conversionFactor)
        when (type) {
            CartType.SALES -> if (warehouse?.settings?.isStockNegative != true && !state.unlimitedStock) limit else Float.MAX_VALUE
            CartType.ORDER -> if (warehouse?.settings?.allowOrderStockNegative != true && !state.unlimitedStock) limit else Float.MAX_VALUE
            else -> Float.MAX_VALUE
        }
    }
    // Despite its name, this is true when the parsed quantity exceeds max; ItemPriceDetails then
    // turns red and the send button is disabled. Because it is keyed on the text and the tab, a
    // new derived state is built whenever either changes. Example: max 12 with "15" typed gives
    // true.
    val isValid = remember(price.value, selectedModelHolder.value) {
        derivedStateOf { price.value.toAmount() > max }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(4.dp)
                .background(Color.Black)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            state.name,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
        // The settings button appears only when hasSalesTableColumns is true, and its click goes
        // unchanged to onChangeProperties.
        if (hasSalesTableColumns) {
            IconButton(onClick = onChangeProperties) {
                Icon(Icons.Default.Settings, contentDescription = null)
            }
        }
        HorizontalDivider()

        val inspectionMode = LocalInspectionMode.current
        // The warehouses tab is offered in previews or when the company settings mark it as a
        // wholesaler; this is remembered once.
        val showWarehouses = remember {
            inspectionMode || (warehouse?.settings?.wholesaler ?: false)
        }
        // Tab titles depend on the cart type. Orders get a third "Almacenes" tab only when
        // showWarehouses is true, purchases get only the quantity tab, and every other type gets
        // quantity and price. A title's list index is the value stored in selectedModelHolder.
        val optionsList = when (type) {
            CartType.ORDER -> if (showWarehouses) {
                listOf("Por cantidad", "Por precio", "Almacenes")
            } else {
                listOf("Por cantidad", "Por precio")
            }
            CartType.PURCHASE -> listOf("Por cantidad")
            else -> listOf("Por cantidad", "Por precio")
        }

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // With a single option, as for purchases, no TabRow is drawn and the selection stays
            // at its initial value.
            if (optionsList.size > 1) {
                TabRow(
                    selectedTabIndex = selectedModelHolder.value,
                    containerColor = Color.White,
                    contentColor = MaterialTheme.colorScheme.primary
                ) {
                    // Each tab reports its index to the caller before updating the local holder,
                    // so both hold the same selection.
                    optionsList.forEachIndexed { index, title ->
                        Tab(
                            selected = selectedModelHolder.value == index,
                            onClick = {
                                onChangeSelectedModel(index)
                                selectedModelHolder.value = index
                            },
                            text = { Text(title) }
                        )
                    }
                }
            }
            // Modo "Almacenes": la cantidad se reparte por almacén
            if (selectedModelHolder.value == 2) {
                // Tab 2 replaces the quantity input with per-warehouse rows, whose edits go
                // straight to onItemChange instead of into price.
                WarehouseStockTable(Modifier.alpha(1f), state.warehouseStocks, onItemChange)
            } else {
                // ItemPriceDetails receives isValid as its red-text flag, along with the factor
                // and maxSale computed above.
                ItemPriceDetails(isValid.value, type, factor, price.value, state, maxSale)
                QuantityInput(onValueChange = { value -> price.value = value })
            }
            // The button needs either the warehouses tab or a positive typed quantity, and it
            // stays disabled while the quantity exceeds max.
            val showAll = selectedModelHolder.value == 2 || price.value.toAmount() > 0f
            Button(
                onClick = {
                    if (selectedModelHolder.value == 2) {
                        // The per-warehouse quantities were already reported through onItemChange,
                        // so only the state is passed here.
                        onCreateWarehouseProduct(state)
                    } else {
                        onApplyPrice(price.value.toAmount())
                    }
                },
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = showAll && !isValid.value,
            ) {
                Text("Enviar al carrito")
            }
        }
    }
}

/**
 * Connects the stock editor to ProductItemRow. It collects the editor's UI state with lifecycle
 * awareness, picks the starting tab from a preference, and adds the tab index to each applied
 * quantity.
 */
@Composable
fun ProductItemEntry(
    viewModel: StockViewModel,
    onApplyPrice: (Float, Int) -> Unit,
    type: CartType,
    onCreateWarehouseProduct: (StockViewModelState) -> Unit,
    onChangeProperties: () -> Unit,
) {
    val context = LocalContext.current
    val value = viewModel.uiState.collectAsStateWithLifecycle()
    // Read from private shared preferences on each composition. When the flag is true and the cart
    // is not a purchase, the row opens on tab 1 instead of tab 0.
    val editMode = context.getSharedPreferences("com.dorsaren.makipos.bodega", Context.MODE_PRIVATE)
        .getBoolean("EditQuantityMode", false)
    // Both lambdas below capture this var, so the index set by onChangeSelectedModel is the one
    // onApplyPrice passes along with the quantity. Example: starting at 0, switching to tab 1 and
    // applying 3 calls onApplyPrice(3, 1).
    var mode = if (type == CartType.PURCHASE || !editMode) 0 else 1

    ProductItemRow(
        state = value.value,
        onApplyPrice = { quantity -> onApplyPrice(quantity, mode) },
        onChangeSelectedModel = { selected -> mode = selected },
        selectedModel = mode,
        type = type,
        onItemChange = { warehouseId, quantity ->
            viewModel.changeWarehouseQuantity(warehouseId, quantity)
        },
        onCreateWarehouseProduct = { product -> onCreateWarehouseProduct(product) },
        onChangeProperties = onChangeProperties,
    )
}

/**
 * Lists the editable warehouses from data, which is keyed by warehouse id, with each value holding
 * a name and an available quantity. Each row's quantity is forwarded with its id to onItemChange.
 */
@Composable
fun WarehouseStockTable(
    modifier: Modifier,
    data: Map<Int, Pair<String, Float>>,
    onItemChange: (Int, Float) -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        ) {
            Text("ALMACENES")
            Text("Cantidad", modifier = Modifier.padding(end = 64.dp))
        }

        val haveInspection = LocalInspectionMode.current
        // En la vista previa no hay sesión: se usa un almacén fijo
        val initWarehouse = remember {
            if (haveInspection) {
                123
            } else {
                // Without a session the id falls back to -1, which filters out no entry unless a
                // warehouse uses that key.
                PrefsStore.getUserSession()?.warWarehousesId ?: -1
            }
        }

        LazyColumn(modifier = Modifier.alpha(1f)) {
            // The session's own warehouse is left out, and each row starts empty with its
            // available quantity as the limit. Example: data {5 to ("Central", 20f), 7 to
            // ("Norte", 3f)} with session warehouse 5 shows only Norte, and typing 2 there calls
            // onItemChange(7, 2f).
            items(data.entries.filter { it.key != initWarehouse }) { entry ->
                EditableQuantityField(
                    modifier = Modifier.fillMaxWidth(),
                    productName = entry.value.first,
                    subtitle = entry.value.second.formatAmount(),
                    initialValue = null,
                    maxValue = entry.value.second,
                    onChangeValue = { quantity -> onItemChange(entry.key, quantity) },
                )
            }
        }
    }
}

/**
 * One row with a name, a subtitle in error color, a read-only quantity box edited through a
 * NumericKeypad in a dropdown, the limit shown as "/ max", and a clear button.
 */
@Composable
fun EditableQuantityField(
    modifier: Modifier,
    productName: String,
    subtitle: String,
    initialValue: Float?,
    maxValue: Float,
    onChangeValue: (Float) -> Unit,
) {
    // Controls whether the keypad dropdown is shown; clicking the field opens it and dismissing
    // the menu closes it.
    val isDialogOpen = remember { mutableStateOf(false) }
    // Remembered once, so a later initialValue is ignored. A null, zero or negative start value
    // leaves the text empty, so the "0" placeholder shows.
    val text = remember {
        mutableStateOf(initialValue?.takeIf { it > 0f }?.formatAmount() ?: "")
    }
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
        ) {
            Text(productName)
            Text(
                subtitle,
                style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error)
            )
        }
        Box {
            // El campo es de solo lectura: la cantidad se escribe con el teclado del menú
            TextField(
                value = text.value,
                onValueChange = {},
                modifier = Modifier
                    .clickable { isDialogOpen.value = true }
                    .width(80.dp),
                enabled = false,
                readOnly = true,
                textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                placeholder = { Text("0") },
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                ),
            )
            DropdownMenu(
                expanded = isDialogOpen.value,
                onDismissRequest = { isDialogOpen.value = false }
            ) {
                // Each key edits the text and then reports the parsed value at once, and text that
                // is not a valid float is reported as 0f. Example: keys 1, ., 5 report 1f, 1f,
                // 1.5f, while a second point ("1.5.") reports 0f.
                NumericKeypad { key ->
                    text.value = when (key) {
                        "DEL" -> text.value.dropLast(1)
                        "CLEAR" -> ""
                        else -> text.value + key
                    }
                    onChangeValue(text.value.toFloatOrNull() ?: 0f)
                }
            }
        }
        // Empty text counts as 0 and keeps the normal color. Unparseable text gives null and, like
        // a value above maxValue, shows the limit in error color. Example: with maxValue 3, "4" is
        // red and "3" is normal.
        val quantity = if (text.value.isEmpty()) 0f else text.value.toFloatOrNull()
        val color = if (quantity != null && !(quantity > maxValue)) {
            LocalTextStyle.current.color
        } else {
            MaterialTheme.colorScheme.error
        }
        Text(
            "/ " + maxValue.formatAmount(),
            modifier = Modifier
                .padding(start = 8.dp)
                .widthIn(min = 50.dp),
            style = MaterialTheme.typography.titleSmall.copy(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // Clears the typed text, which brings back the "0" placeholder.
        IconButton(
            onClick = { text.value = "" },
            modifier = Modifier.padding(start = 4.dp)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * Muestra la cantidad ingresada y su total; en rojo si supera el máximo.
 */
@Composable
fun ItemPriceDetails(
    haveNotDiscountStock: Boolean,
    type: CartType,
    factor: Float,
    priceString: String,
    state: StockViewModelState,
    maxSale: Float,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp)
    ) {
        // The flag is the over-limit result from ProductItemRow. Providing the style through
        // LocalTextStyle colors both texts below at once.
        val textStyle = if (haveNotDiscountStock) {
            LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.error)
        } else {
            LocalTextStyle.current
        }
        CompositionLocalProvider(LocalTextStyle provides textStyle) {
            // priceString holds the typed quantity. Example: "3" with factor 2.5 and maxSale 10
            // shows "3 / 10" and "S/ " followed by 7.5, each formatted by formatAmount; with
            // unlimitedStock the "/ 10" part is dropped.
            val quantity = priceString.toAmount()
            Text(
                if (state.unlimitedStock) {
                    quantity.formatAmount()
                } else {
                    "${quantity.formatAmount()} / ${maxSale.formatAmount()}"
                }
            )
            // Purchases show only the quantity, with no total.
            if (type != CartType.PURCHASE) {
                Text(
                    "S/ " + (quantity * factor).formatAmount(),
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    }
}

/**
 * The incoming content slides in from a full width to the right while fading in, and the outgoing
 * content slides out by its full width to the left while fading out. Both halves last 800 ms, so
 * they run in step.
 */
fun AnimationEntrance(): ContentTransform {
    val enter = slideInHorizontally(animationSpec = tween(800)) { fullWidth -> fullWidth } +
        fadeIn(animationSpec = tween(800))
    val exit = slideOutHorizontally(animationSpec = tween(800)) { fullWidth -> -fullWidth } +
        fadeOut(animationSpec = tween(800))
    return enter togetherWith exit
}

/**
 * Units per step outside the first tab. The cart line's state carries no package size, so one
 * step is one unit.
 */
private val StockViewModelState.conversionFactor: Float
    get() = 1f
