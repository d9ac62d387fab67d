/*
 * Renders a price-picking panel for one product in Compose. ProductPrices reads the stored user
 * session once, turns the product's price lists into PriceUI rows, and decides the starting mode
 * and whether the tabs show. It then hands everything to PriceSelector, which keeps the mode, the
 * checkbox and the typed text as local state. Mode 0 shows PriceEditor with range checks and a
 * button that passes the raw text and the checkbox flag to onUpdatePrice. Mode 1 shows PriceList,
 * whose PriceRow icon buttons pass the chosen PriceUI to onSelectPrice.
 */
@file:JvmName("PriceComposablesKt")

package app.pricing4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.routes.ReportCalls
import app.flow.formatMoneyFloat
import app.flow.formatQuantity
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.Product
import java.util.Locale

/**
 * Holds no state of its own: the text and checkbox values come from the caller, and every edit
 * goes back through the callbacks, so nothing changes on screen unless the caller stores the new
 * value. The Decimal keyboard type only picks the keyboard, so any text can still reach
 * onValueChange.
 */
@Composable
fun PriceEditor(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    symbol: String,
    showCheckbox: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.padding(vertical = 16.dp),
            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
            label = { Text("*") },
            leadingIcon = { Text(symbol) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        if (showCheckbox) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
                Text("Actualizar precio de producto")
            }
            Divider(modifier = Modifier.padding(bottom = 12.dp))
        } else {
            // Without the checkbox row, the divider also gets top padding to keep it apart from
            // the text field above.
            Divider(modifier = Modifier.padding(vertical = 12.dp))
        }
    }
}

@Composable
fun QuantityLabel(name: String, quantity: Float, unitName: String) {
    Row {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                name, style = MaterialTheme.typography.h6
            )
            // The format call uses the device default locale, while the quantity text itself comes
            // from formatQuantity.
            Text(
                "Cantidad: %s (%s)".format(Locale.getDefault(), quantity.formatQuantity(), unitName),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
fun PriceList(prices: List<PriceUI>, symbol: String, onSelectPrice: (PriceUI) -> Unit) {
    Column {
        // Each row's click lambda is remembered per price and callback, so PriceRow gets the same
        // onClick instance across recompositions while neither changes.
        prices.forEach { p ->
            val onClick = remember(p, onSelectPrice) { { onSelectPrice(p) } }
            PriceRow(p, symbol, onClick)
        }
    }
}


@Composable
fun ProductPrices(
    product: Product,
    onSelectPrice: (PriceUI) -> Unit,
    onUpdatePrice: (String, Boolean) -> Unit,
) {
    // Read once when this composable enters composition and not re-read on recomposition. The !!
    // requires a stored session and throws a NullPointerException when there is none.
    val userSession = remember {PrefsStore.getUserSession()!!}
    val plEntities = userSession.priceListEntities
    // A list's name comes from the entity whose id.toString() equals the key, so key "3" matches
    // an entity with id 3. With no match or no entity list, the generic label is used.
    val prices = product.priceList.map { (id, price) ->
        // Use the price for the chosen unit when the list defines one
        val sp = price.units[product.unitChosen] ?: price
        PriceUI(
            id = id,
            name = plEntities?.firstOrNull { it.id.toString() == id }?.name ?: "Lista de precio",
            price = sp.price,
            discount = sp.discount
        )
    }

    val flagEditPrice = userSession.flagUpdatePrice == 1
    val isEditPriceByPl = userSession.isEditPriceByPriceList

    // Starts on the typed price (mode 0) when price updating is flagged or editing is not by price
    // list. Only when neither holds does it start on the list (mode 1).
    val initialMode = when {
        flagEditPrice || !isEditPriceByPl -> 0
        else -> 1
    }

    // Tabs are hidden when the product has exactly one price list and it is the session's own
    // list, or when starting in list mode. With the tabs hidden the user cannot switch, so the
    // mode stays at its initial value.
    val hidePrice = (prices.size == 1 && prices.any { it.id == userSession.priceList.id }) || initialMode == 1

    PriceSelector(
        prices = prices,
        name = product.name,
        quantity = product.quantity,
        unitName = product.unitName,
        priceSaleMin = product.priceSaleMin,
        priceSaleMax = product.priceSaleMax,
        symbol = userSession.symbol,
        isAdmin = userSession.flagAdmin == 1,
        initialMode = initialMode,
        hideTabs = hidePrice,
        onSelectPrice = onSelectPrice,
        onUpdatePrice = onUpdatePrice
    )

}


@Composable
fun PriceSelector(
    prices: List<PriceUI>,
    name: String,
    quantity: Float,
    unitName: String,
    priceSaleMin: Float,
    priceSaleMax: Float,
    symbol: String,
    isAdmin: Boolean,
    initialMode: Int = 0,
    hideTabs: Boolean,
    onSelectPrice: (PriceUI) -> Unit,
    onUpdatePrice: (String, Boolean) -> Unit,
) {
    // Remembered with no key, so a later change of initialMode from the caller does not reset the
    // selected tab.
    var mode by remember { mutableIntStateOf(initialMode) }
    var checked by remember { mutableStateOf(false) }
    var editValue by remember { mutableStateOf("") }

    Column(Modifier.padding(16.dp).animateContentSize()) {

        QuantityLabel(name, quantity, unitName)

        Divider(modifier = Modifier.padding(top = 8.dp))

        if (!hideTabs) {
            TabRow(
                selectedTabIndex = mode,
                backgroundColor = Color.White,
                contentColor = MaterialTheme.colors.primary,
                tabs = {
                    Tab(selected = mode == 0, onClick = { mode = 0 }, text = { Text("Precio") })
                    Tab(selected = mode == 1, onClick = { mode = 1 }, text = { Text("Lista de precio") })
                }
            )
        }

        when (mode) {
            0 -> {
                PriceEditor(
                    checked = checked,
                    onCheckedChange = { checked = it },
                    value = editValue,
                    onValueChange = { editValue = it },
                    symbol = symbol,
                    showCheckbox = isAdmin
                )

                // Empty or non-numeric text makes toFloatOrNull return null, so neither error
                // message shows.
                val isBelowMin by remember(editValue) {
                    derivedStateOf { editValue.toFloatOrNull()?.let { it < priceSaleMin } ?: false }
                }
                val isAboveMax by remember(editValue) {
                    derivedStateOf { editValue.toFloatOrNull()?.let { it > priceSaleMax } ?: false }
                }

                if (isAboveMax) {
                    Text(
                        "El precio no puede ser mayor a $symbol ${priceSaleMax.formatMoneyFloat()}",
                        color = MaterialTheme.colors.error
                    )
                }
                if (isBelowMin) {
                    Text(
                        "El precio no puede ser menor a $symbol ${priceSaleMin.formatMoneyFloat()}",
                        color = MaterialTheme.colors.error
                    )
                }

                // Inclusive range check. With min 10 and max 20, "20" enables the button, "25"
                // shows the above-max error and disables it, and "" disables it with no message.
                val isPriceValid by remember(editValue) {
                    derivedStateOf {
                        editValue.toFloatOrNull()?.let { it in priceSaleMin..priceSaleMax } ?: false
                    }
                }

                // Passes the raw text, not a parsed number, together with the checkbox state. The
                // button can only fire while isPriceValid holds.
                Button(
                    onClick = { onUpdatePrice(editValue, checked) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = isPriceValid,
                    content = ReportCalls.composable(PricingComposables.priceCardContent, 3)
                )
            }

            1 -> {
                PriceList(prices, symbol, onSelectPrice)
            }
        }
    }
}

/**
 * Shows one price list row: its name, the currency symbol, the price (discounted when a discount
 * applies) and an icon button that runs onClick. Tapping that icon is the only way a row selects a
 * price, because the Row itself has no click handler.
 */
@Composable
fun PriceRow(p: PriceUI, symbol: String, onClick: () -> Unit) {
    Column {
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                p.name,
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                lineHeight = 18.sp
            )
            Text(symbol, modifier = Modifier.padding(end = 4.dp))

            // Example: price 50 with discount 10 shows 45 from (100 - 10) * 50 / 100, then the
            // struck-through 50, then a red badge built from the formatted discount.
            if (p.discount > 0f) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Discounted price above the struck-through original price
                    Text(
                        ((100 - p.discount) * p.price / 100).formatMoneyFloat(),
                        lineHeight = 16.sp
                    )
                    Text(
                        p.price.formatMoneyFloat(),
                        style = LocalTextStyle.current.copy(
                            color = Color.Black.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.LineThrough,
                            lineHeight = 12.sp
                        )
                    )
                }
                // The clip comes before the background in the chain, so the rectangular background
                // is cut to the rounded shape.
                Text(
                    "-${p.discount.formatQuantity()}%",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colors.error, RectangleShape)
                        .padding(horizontal = 4.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    lineHeight = 12.sp
                )
            } else {
                // A zero or negative discount shows only the plain price, with no badge.
                Text(p.price.formatMoneyFloat())
            }

            IconButton(
                onClick = onClick,
                content = PricingComposables.sendIconContent as @Composable () -> Unit
            )
        }
        Divider()
    }
}
