/*
 * Turns an integer kind plus two untyped arguments into one of many small Compose UI pieces used
 * on sales, route, report and scan screens. SalesScreenContent switches on kind and passes both
 * arguments to a private renderer. Each renderer casts the arguments to the types it expects, so
 * every caller must pair a kind with arguments of exactly those types, or the cast throws during
 * composition. Several renderers hand nested content to SalesScreenSlot or CardSlot under their
 * own numeric keys. Click handlers are built as small action objects inside remember, so the same
 * instance is reused across recompositions until one of its keys changes.
 */
package app.dispatch

import android.support.v4.media.session.c_2
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionLambdas
import app.actions.CallbackAction
import app.actions.PairedAction
import app.cards.CardSlot
import app.confirm.ConfirmDialog
import app.dialog.DialogAction
import app.form.FormFragment
import app.forms.SubmitForm
import app.input.ClearAction
import app.list.ListAction
import app.location.CustomerLocation
import app.options.SelectableOption
import app.picking.PickingAction
import app.report.SummaryCell
import app.result.LoadResult
import app.route.RouteLambdas
import app.route.RouteOrderButton
import app.route.RouteViewModel
import app.sales.SalesLambdas
import app.scan.ScanLambdas
import app.search.FieldLambdas
import app.search.SearchLambdas
import app.select.SelectAction
import app.selection.SelectionLambdas
import app.shared.IndexedAction
import app.shared.IndexedCallback
import app.shared.SharedLambdas
import app.shared.TitleInfo
import app.state.ItemState
import app.state.ReadyState
import app.ui.AppTopBar
import app.ui.InputDialog
import app.ui.SelectButton
import app.util.ConfirmAction
import app.util.DateUtils
import app.util.NumberUtils
import app.util.errorMessage
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerInfoWindowContent
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberMarkerState
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.entity.SaleCategoryReportResponse
import com.dorsaren.makipos.data.rest.entity.response.HistoricSalePrice
import com.dorsaren.makipos.data.rest.entity.response.ProductPurchaseHistory
import com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

// Renders the content selected by kind from the two captured values.
@Composable
fun SalesScreenContent(
    kind: Int,
    first: Any?,
    second: Any?,
) {
    // Kinds 0 to 28 each select a named renderer. Every other value, including negative ones,
    // falls through to handlerButton, so an unknown kind renders a button instead of failing at
    // this point.
    when (kind) {
        0 -> errorContent(first, second)
        1 -> themedContent(first, second)
        2 -> salePriceItem(first, second)
        3 -> titledTopBar(first, second)
        4 -> altaZaCard(first, second)
        5 -> customerMarkers(first, second)
        6 -> purchaseHistoryContent(first, second)
        7 -> headerTopBar(first, second)
        8 -> saleCategoryItem(first, second)
        9 -> historyHeader(first, second)
        10 -> dismissButton(first, second)
        11 -> callbackButton(first, second)
        12 -> titleWithSubtitle(first, second)
        13 -> dateRangeText(first, second)
        14 -> submitForm(first, second)
        15 -> inputDialog(first, second)
        16 -> confirmCloseDialog(first, second)
        17 -> routeCheckInDetails(first, second)
        18 -> routeHistoryItem(first, second)
        19 -> mapRoutes(first, second)
        20 -> routeTopBar(first, second)
        21 -> saleTopBar(first, second)
        22 -> searchTrailingIcon(first, second)
        23 -> fieldTrailingIcon(first, second)
        24 -> plainTopBar(first, second)
        25 -> titleText(first, second)
        26 -> selectButton(first, second)
        27 -> actionButtons(first, second)
        28 -> stateFab(first, second)
        else -> handlerButton(first, second)
    }
}

@Composable
private fun errorContent(first: Any?, second: Any?) {
    // Both casts are preconditions: a non-Throwable first argument, or a second argument that is
    // not a no-argument function, throws here.
    val error = first as Throwable
    val onRetry = second as () -> Unit
    // SpaceBetween in a full-size column pushes the message to the top and the retry button to the
    // bottom edge.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = errorMessage(error),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(color = Color(0xFFEC865C), fontSize = 20.sp),
        )
        Button(
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth(),
            content = SalesScreenLambdas.errorButtonContent,
        )
    }
}

@Composable
private fun themedContent(first: Any?, second: Any?) {
    val view: View = first as ComposeView
    // The three colour resources are read from the view's context on every composition. Only
    // primary, primaryVariant and secondary replace the light palette defaults.
    val primary = view.context.getColor(2131099772)
    val primaryVariant = view.context.getColor(2131099775)
    val secondary = view.context.getColor(2131099706)
    MaterialTheme(
        colors = lightColors(
            primary = Color(primary),
            primaryVariant = Color(primaryVariant),
            secondary = Color(secondary),
        ),
    ) {
        // Slot 1 is composed inside the theme, so it sees these colours through MaterialTheme
        // along with the second argument.
        SalesScreenSlot(1, second)
    }
}

@Composable
private fun salePriceItem(first: Any?, second: Any?) {
    val currencySymbol = first as String
    val price = second as HistoricSalePrice
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The type code is shown as a small bold badge on the theme's primary colour,
                // clipped to rounded corners before the background is drawn.
                Text(
                    text = price.typeCode,
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colors.primary)
                        .padding(4.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 12.sp,
                )
                // Series and number are joined with a hyphen, so serie "F001" and number "25"
                // display as "F001-25".
                Text(text = price.serie + "-" + price.number)
            }
            // The amount goes through formatAmount and is prefixed with the currency symbol and a
            // space.
            Text(text = "$currencySymbol ${NumberUtils.formatAmount(price.salePrice)}")
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = price.createdAtRecord,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                style = MaterialTheme.typography.caption,
            )
            // The document button appears only when documentId is non-null. Its IndexedAction is
            // remembered without keys, so one instance is created for this call site and kept
            // while it stays in the composition.
            if (price.documentId != null) {
                TextButton(
                    onClick = remember { IndexedAction(0) },
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    content = SharedLambdas.documentButtonContent,
                )
            }
        }
    }
}

@Composable
private fun titledTopBar(first: Any?, second: Any?) {
    val header = first as TitleInfo
    // Title and subtitle come from the TitleInfo; the second argument must be the back callback.
    AppTopBar(header.title, header.subtitle, second as () -> Unit)
}

@Composable
private fun altaZaCard(first: Any?, second: Any?) {
    val entity = first as AltaZaEntity
    val labelStyle = second as TextStyle
    Column(
        modifier = Modifier.padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = entity.documentNumber, style = MaterialTheme.typography.h6)
            val documentNumberRelate = entity.documentNumberRelate
            // The "(Convertido)" tag needs a related document number that is both non-null and
            // non-empty, so an empty string counts as no relation.
            if (documentNumberRelate != null && documentNumberRelate.length != 0) {
                Spacer(Modifier.width(10.dp))
                Text(
                    text = "(Convertido)",
                    style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.primary),
                )
            }
            // A weighted spacer takes the remaining width, pinning the formatted creation date to
            // the row's right edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = DateUtils.toDateFormat(entity.createdAt),
                style = MaterialTheme.typography.caption,
            )
        }
        Divider(Modifier.padding(vertical = 4.dp))
        Row {
            Text(text = "Nombre:", style = labelStyle)
            Spacer(Modifier.width(10.dp))
            Text(text = entity.customer.fullName, style = MaterialTheme.typography.body2)
        }
        Spacer(Modifier.height(4.dp))
        Row {
            Text(text = "Nro de doc:", style = labelStyle)
            Spacer(Modifier.width(10.dp))
            Text(text = entity.customer.documentNumber, style = MaterialTheme.typography.body2)
        }
        // The address row is shown only when the entity has a customer address. LocalContext is
        // read only in that branch.
        if (entity.customerAddress != null) {
            val context = LocalContext.current
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Direccion:", style = labelStyle)
                // The PickingAction is keyed on entity and context, so it is rebuilt whenever
                // either of them changes.
                TextButton(
                    onClick = remember(entity, context) { PickingAction(5, entity, context) },
                    contentPadding = PaddingValues(10.dp, 0.dp, 10.dp, 0.dp),
                ) {
                    // The button's label is delegated to CardSlot 0 with the same entity.
                    CardSlot(0, entity)
                }
            }
        }
        Divider(Modifier.padding(vertical = 4.dp))
        Row {
            Text(text = "Almacen:", style = labelStyle)
            Spacer(Modifier.width(10.dp))
            Text(text = entity.warehouseName, style = MaterialTheme.typography.body2)
        }
        Spacer(Modifier.height(4.dp))
        Row {
            Text(text = "Dir. Almacen:", style = labelStyle)
            Spacer(Modifier.width(10.dp))
            // A null warehouse address is replaced by a dashed placeholder, so the row never
            // renders empty.
            Text(text = entity.warehouseAddress ?: "-------", style = MaterialTheme.typography.body2)
        }
    }
}

@Composable
private fun customerMarkers(first: Any?, second: Any?) {
    // The caller must pass a LoadResult that already holds data. A null data value throws at the
    // non-null assertion, and the data must be iterable as CustomerLocation.
    val locations = (first as LoadResult).data!! as Iterable<CustomerLocation>
    val onInfoWindowClick = second
    for (location in locations) {
        // Each loop iteration remembers its own marker state in call order, seeded from that
        // location's latitude and longitude.
        val markerState = rememberMarkerState(position = LatLng(location.latitude, location.longitude))
        MarkerInfoWindowContent(
            state = markerState,
            onInfoWindowClick = remember(onInfoWindowClick, location) {
                // The info-window callback pairs the shared handler with this location and is
                // rebuilt if either changes.
                IndexedCallback(4, onInfoWindowClick, location)
            },
        ) {
            // CardSlot 1 supplies the info window body for each location.
            CardSlot(1, location)
        }
    }
}

@Composable
private fun purchaseHistoryContent(first: Any?, second: Any?) {
    val item = first as ProductPurchaseHistory
    val saleCurrencySymbol = second as String
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The supplier name uses the h6 style as the card's headline. The lines below show
            // document, prices, quantity and purchase date.
            Text(text = "Proveedor: ${item.name}", style = MaterialTheme.typography.h6)
            Text(text = "N. Doc: ${item.serie}-${item.number}")
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Unit and total costs use formatNumber, as does quantity, whereas the price and
                // category cards in this file use formatAmount.
                Text(text = "C. Unitario: $saleCurrencySymbol ${NumberUtils.formatNumber(item.unitPrice)}")
                Text(text = "C. Total: $saleCurrencySymbol ${NumberUtils.formatNumber(item.total)}")
            }
            Text(text = "Cantidad: " + NumberUtils.formatNumber(item.quantity))
            Text(
                text = "Fec. Compra: ${item.createdAt}",
                style = MaterialTheme.typography.caption.copy(color = Color.Gray),
            )
        }
    }
}

@Composable
private fun headerTopBar(first: Any?, second: Any?) {
    // Title and navigation icon are both delegated to slots 3 and 4, each receiving one of the two
    // arguments.
    TopAppBar(
        title = { SalesScreenSlot(3, first) },
        navigationIcon = { SalesScreenSlot(4, second) },
    )
}

@Composable
private fun saleCategoryItem(first: Any?, second: Any?) {
    val response = first as SaleCategoryReportResponse
    val currencySymbol = second as String
    Column(
        modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = response.name, modifier = Modifier.padding(vertical = 8.dp))
        }
        // A bordered strip holds three equally weighted summary cells, separated by 54 dp vertical
        // dividers.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(0.5.dp, Color.LightGray, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SummaryCell(
                Modifier.weight(1f),
                "Total de ventas",
                "$currencySymbol ${NumberUtils.formatAmount(response.salesAmount)}",
            )
            Divider(Modifier.height(54.dp).width(0.5.dp), color = Color.LightGray)
            SummaryCell(
                Modifier.weight(1f),
                "Total de costos",
                currencySymbol + " " + NumberUtils.formatAmount(response.costTotal),
            )
            Divider(Modifier.height(54.dp).width(0.5.dp), color = Color.LightGray)
            val benefits = currencySymbol + " " + NumberUtils.formatAmount(response.totalBenefits)
            val benefitsModifier = Modifier.weight(1f)
            // Benefits use the blue colour only when strictly above zero. Zero or negative totals
            // take the theme's error colour, so 0f shows as an error.
            val benefitsColor = if (response.totalBenefits > 0f) Color(0xFF1F90E2) else MaterialTheme.colors.error
            SummaryCell(benefitsModifier, "Beneficios", benefits, benefitsColor)
        }
    }
}

@Composable
private fun historyHeader(first: Any?, second: Any?) {
    val productName = first as String
    val onDismiss = second as () -> Unit
    // The bar title is fixed as "Historial", and the product name is passed as the subtitle.
    AppTopBar("Historial", productName, onDismiss)
}

@Composable
private fun dismissButton(first: Any?, second: Any?) {
    val onClick = second as () -> Unit
    TextButton(
        onClick = remember(onClick) { DialogAction(onClick, first, 2) },
        content = SalesLambdas.buttonContent,
    )
}

@Composable
private fun callbackButton(first: Any?, second: Any?) {
    TextButton(
        onClick = remember(first, second) { CallbackAction(first, second) },
        content = ActionLambdas.buttonContent,
    )
}

@Composable
private fun titleWithSubtitle(first: Any?, second: Any?) {
    // The subtitle is nullable, and its presence decides which of the two layouts below is
    // composed.
    val subtitle = first as String?
    val title = second as AnnotatedString
    // Both layouts shift the title 16 dp left. With a subtitle, a two-line column is shown;
    // without one, a single h6 title.
    if (subtitle != null) {
        Column(
            modifier = Modifier.offset(x = (-16).dp),
        ) {
            Text(text = title, color = MaterialTheme.colors.primary)
            // The subtitle is cut to one line with an ellipsis, so long text never grows the bar's
            // height.
            Text(
                text = subtitle,
                color = MaterialTheme.colors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption,
            )
        }
    } else {
        Text(
            text = title,
            modifier = Modifier.offset(x = (-16).dp),
            style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.primary),
        )
    }
}

@Composable
private fun dateRangeText(first: Any?, second: Any?) {
    // The first argument is a SimpleDateFormat pattern, created on every composition with the
    // default locale. An invalid pattern throws IllegalArgumentException.
    val formatter: DateFormat = SimpleDateFormat(first as String)
    val (startDate, endDate) = second as Pair<Date, Date>

    val from = formatter.format(startDate)
    val to = formatter.format(endDate)
    // The formatted strings are compared, not the dates. Two different instants on the same day
    // under a day-level pattern print as a single date rather than a range.
    if(from == to){
        Text(
            text = from, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
        )
    }else{
        Text(
            text = "${from} - ${to}", modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
        )
    }

}

@Composable
private fun submitForm(first: Any?, second: Any?) {
    val fragment = first as FormFragment
    val loading = second as MutableState<Boolean>
    // Reading loading.value during composition subscribes this call to the state, so the form
    // recomposes when loading flips.
    SubmitForm(
        fragment::onSubmit,
        loading.value,
        fragment.viewModel.formState,
    )
}

@Composable
private fun inputDialog(first: Any?, second: Any?) {
    val viewModel = first as RouteViewModel
    val onConfirm = second
    // Dismissal goes straight to the view model. The confirm handler is an IndexedCallback rebuilt
    // when the view model or the callback changes.
    InputDialog(
        viewModel::dismissAlertDialog,
        remember(viewModel, onConfirm) { IndexedCallback(25, viewModel, onConfirm) },
    )
}

@Composable
private fun confirmCloseDialog(first: Any?, second: Any?) {
    val viewModel = first as RouteViewModel
    val onConfirm = second
    // This shares the same dismiss path as inputDialog. Confirmation goes through a PairedAction
    // keyed on both arguments.
    ConfirmDialog(
        title = "¿Desea cerrar la ruta de venta por hoy?",
        onDismiss = viewModel::dismissAlertDialog,
        onConfirm = remember(viewModel, onConfirm) { PairedAction(6, viewModel, onConfirm) },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun routeCheckInDetails(first: Any?, second: Any?) {
    val checkIn = first as RouteCheckInEntity
    val onOrderClick = second
    Column(
        modifier = Modifier.padding(top = 12.dp),
    ) {
        Row(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Each step of the address-to-customer chain is null-safe. A missing link at any
                // level shows the fallback text.
                Text(
                    text = checkIn.customerAddress?.customer?.fullName ?: "Sin nombre",
                    style = MaterialTheme.typography.h6.copy(fontSize = 18.sp),
                )
                Text(text = checkIn.customerAddress?.customer?.documentId ?: "Sin documento")
            }
            Spacer(Modifier.width(8.dp))
            // The order button is composed only when orderId is non-null, and the id is converted
            // with toInt before it is passed on.
            checkIn.orderId?.let { orderId ->
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    RouteOrderButton(orderId.toInt(), onOrderClick)
                }
            }
        }
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
        ) {
            // The placeholder id appended here must match the key in the inlineContent map below,
            // or no icon is drawn. A null address line leaves just the icon and a space.
            val address = buildAnnotatedString {
                appendInlineContent("inlineContent")
                append(" ")
                append(checkIn.customerAddress?.addressLine1 ?: "")
            }
            Text(
                text = address,
                inlineContent = mapOf(
                    "inlineContent" to InlineTextContent(
                        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                        RouteLambdas.addressIcon,
                    ),
                ),
            )
            // The same id is reused safely because each Text resolves it against its own map: this
            // one maps it to the comment icon.
            val comment = buildAnnotatedString {
                appendInlineContent("inlineContent")
                append(" ")
                append(checkIn.comment)
            }
            Text(
                text = comment,
                inlineContent = mapOf(
                    "inlineContent" to InlineTextContent(
                        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center),
                        RouteLambdas.commentIcon,
                    ),
                ),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Creado el: " + DateUtils.formatDate(checkIn.createdAt),
                style = MaterialTheme.typography.caption.copy(color = Color.Gray),
            )
        }
    }
}

@Composable
private fun routeHistoryItem(first: Any?, second: Any?) {
    val onSelect = first
    val history = second as RouteHistoryEntity
    // Tapping the card fires a PairedAction built from the selection handler and this history
    // entry, rebuilt if either changes.
    TextButton(
        onClick = remember(onSelect, history) { PairedAction(7, onSelect, history) },
    ) {
        // CardSlot 16 renders the history card body inside the button.
        CardSlot(16, history)
    }
}

@Composable
private fun mapRoutes(first: Any?, second: Any?) {
    val origin = first as LatLng?
    val routeAreas = second as List<List<LatLng>>
    // The origin marker is drawn only when a position is supplied. The route areas are drawn
    // either way.
    if (origin != null) {
        Marker(state = MarkerState(position = origin))
    }
    // Each inner list becomes one polygon, so an empty outer list draws no areas. All polygons
    // share the same fill, stroke and width.
    for (points in routeAreas) {
        Polygon(
            points = points,
            fillColor = Color(0x330091EA),
            strokeColor = Color(0xFF0091EA),
            strokeWidth = 5f,
        )
    }
}

@Composable
private fun routeTopBar(first: Any?, second: Any?) {
    // Slots 15 and 16 supply the title and navigation icon from the two arguments.
    TopAppBar(
        title = { SalesScreenSlot(15, first) },
        navigationIcon = { SalesScreenSlot(16, second) },
    )
}

@Composable
private fun saleTopBar(first: Any?, second: Any?) {
    // Slots 18 and 19 supply the title and navigation icon from the two arguments.
    TopAppBar(
        title = { SalesScreenSlot(18, first) },
        navigationIcon = { SalesScreenSlot(19, second) },
    )
}

@Composable
private fun searchTrailingIcon(first: Any?, second: Any?) {
    val query = first as String
    val onClear = second
    // A non-empty query shows a clear button built from ClearAction 22. An empty query shows a
    // static primary-tinted icon with an empty content description.
    if (query.length > 0) {
        IconButton(
            onClick = remember(onClear) { ClearAction(22, onClear) },
            modifier = Modifier.padding(end = 8.dp),
            content = SearchLambdas.clearButton,
        )
    } else {
        Icon(
            c_2.o(),
            "",
            Modifier.padding(end = 8.dp),
            tint = MaterialTheme.colors.primary,
        )
    }
}

@Composable
private fun fieldTrailingIcon(first: Any?, second: Any?) {
    val value = first as TextFieldValue
    val onClear = second
    // This mirrors searchTrailingIcon but tests the TextFieldValue's text and uses ClearAction 29.
    if (value.text.length > 0) {
        IconButton(
            onClick = remember(onClear) { ClearAction(29, onClear) },
            modifier = Modifier.padding(end = 8.dp),
            content = FieldLambdas.clearButton,
        )
    } else {
        Icon(
            c_2.o(),
            "",
            Modifier.padding(end = 8.dp),
            tint = MaterialTheme.colors.primary,
        )
    }
}

@Composable
private fun plainTopBar(first: Any?, second: Any?) {
    // Zero elevation removes the bar's shadow so it sits flush with the content below.
    AppTopBar(
        title = first as String,
        onBack = second as () -> Unit,
        elevation = 0.dp,
    )
}

@Composable
private fun titleText(first: Any?, second: Any?) {
    val items = first as List<*>
    val title = second as String
    // The count is appended only for a non-empty list: title "Items" with 3 entries shows "Items
    // (3)", and an empty list shows just "Items".
    val displayTitle = if (!items.isEmpty()) "$title (${items.size})" else title
    Text(
        text = displayTitle,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun selectButton(first: Any?, second: Any?) {
    val option = first as SelectableOption
    val launcher = second
    SelectButton(
        "Seleccionar " + option.name,
        remember(launcher) { SelectAction(launcher, 14) },
    )
}

@Composable
private fun actionButtons(first: Any?, second: Any?) {
    val onConfirm = first
    val selection = second
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextButton(
            onClick = remember { ListAction(selection, 9) },
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            content = SelectionLambdas.cancelContent,
        )
        TextButton(
            onClick = remember(onConfirm) { ConfirmAction(onConfirm, selection, 3) },
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        ) {
            // The confirm button's label comes from CardSlot 19, which can reflect the current
            // selection.
            CardSlot(19, selection)
        }
    }
}

@Composable
private fun stateFab(first: Any?, second: Any?) {
    val state = first as ItemState
    // The button exists only for a ReadyState holding a non-null value; every other state renders
    // nothing. The second argument is cast only when the button is shown.
    if (state is ReadyState && state.value != null) {
        FloatingActionButton(
            onClick = second as () -> Unit,
            content = ScanLambdas.fabContent,
        )
    }
}

@Composable
private fun handlerButton(first: Any?, second: Any?) {
    val handler = first
    TextButton(
        onClick = remember(handler) { PairedAction(22, handler, second) },
        content = ScanLambdas.buttonContent,
    )
}
