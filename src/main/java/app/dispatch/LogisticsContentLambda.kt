/*
 * Acts as several Compose content lambdas in one `Function2` class: the `variant` chosen at
 * construction picks which body `invoke` draws, and the four untyped slots hold that body's data
 * and callbacks, cast back to concrete types when used. The bodies are a centered
 * title-image-button card, two top bars with action areas, a paged list screen, a supplier row, a
 * titled section with an icon, a route card, a zone card with map polygons, and a map layer of
 * order markers, a current-location marker and route polylines. `invoke` receives the `Composer`
 * and the changed flags, and each body first checks whether it may skip before drawing through
 * `render`. The secondary constructors fix the variant and reorder the arguments for three bodies,
 * so what each slot means depends on the constructor or variant used.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.AmountActions
import app.actions.SerialInventoryActions
import app.context.ContextCallback
import app.icons.IconComposables
import app.lists.ListSource
import app.map.ZoneMapController
import app.orders.OrderMarkerClickHandler
import app.paging.PagingItems
import app.routes.RouteActionsContent
import app.screens.PagedListScreen
import app.state.ListUiState
import app.suppliers.SupplierClickHandler
import app.suppliers.SupplierComposables
import app.ui.AppTopBar
import app.util.DateFormatter
import app.util.formatAmount
import app.util.labeledText
import app.zones.ZoneClickHandler
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity

/**
 * Logistics content lambda. The variant selects one of the composable bodies.
 */
class LogisticsContentLambda(val primary: Any?, val secondary: Any?, val tertiary: Any?, val quaternary: Any?, val variant: Int) : Function2<Any?, Any?, Unit> {

    /**
     * Builds variant 1, a top bar: `secondary` is the title, `primary` the back action,
     * `quaternary` the optional amount and `tertiary` the currency passed to the amount actions.
     * The parameter order differs from the slot order, so callers must pass values by name or
     * exact type.
     */
    constructor(secondary: String, primary: () -> Unit, quaternary: Double?, tertiary: String) : this(primary, secondary, tertiary, quaternary, 1)

    /**
     * Builds variant 0, the centered card: `secondary` is the heading, `quaternary` an optional
     * bitmap, `tertiary` the caption below the image and `primary` the button click.
     */
    constructor(primary: () -> Unit, secondary: String, quaternary: Bitmap?, tertiary: String) : this(primary, secondary, tertiary, quaternary, 0)

    /**
     * Builds variant 4: `primary` is extra column content drawn below the header row, `quaternary`
     * the icon painter, `secondary` the title and `tertiary` the body text.
     */
    constructor(primary: @Composable ColumnScope.() -> Unit, quaternary: Painter, secondary: String, tertiary: String) : this(primary, secondary, tertiary, quaternary, 4)

    // Runs a composable block with the composer handed to this lambda.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Draws the route card for variant 6: `primary` must be a `RouteEntity`, `secondary` the
     * `TextStyle` for body lines, and `tertiary` and `quaternary` the two `Function1` callbacks
     * given to `RouteActionsContent`.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun renderRouteContent(composer: Composer, changed: Int) {
        // When the low two bits of `changed` equal 2 and the composer reports it may skip, the
        // previous output is kept by jumping to the end of the group; any other combination
        // composes the body again. Every variant in `invoke` repeats this same check before
        // drawing.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            render(composer) {
                val route = primary as RouteEntity
                val style = secondary as TextStyle
                Column(modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 6.dp, bottom = 12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With weight 1 and fill, the name column takes all the row width the
                        // action column leaves free, so long names wrap instead of pushing the
                        // actions off screen.
                        Column(modifier = Modifier.weight(1.0f, true)) {
                            Text(
                                text = route.name,
                                modifier = Modifier.padding(top = 8.dp),
                                style = LocalTextStyle.current.copy(fontWeight = FontWeight.SemiBold)
                            )
                            // A null or empty description draws no line at all, so the card leaves
                            // no blank gap between the name and the status.
                            val description = route.description?.takeIf { it.isNotEmpty() }
                            if (description != null) {
                                Text(text = description, style = style)
                            }
                            // Status values 1, 2 and 3 each get their own label and color resource
                            // in a medium weight; any other status draws no status line.
                            when (route.status) {
                                1 -> Text(
                                    text = "Pendiente",
                                    style = style.copy(color = colorResource(2131099796), fontWeight = FontWeight.Medium)
                                )
                                2 -> Text(
                                    text = "Iniciado",
                                    style = style.copy(color = colorResource(2131099765), fontWeight = FontWeight.Medium)
                                )
                                3 -> Text(
                                    text = "Cerrado",
                                    style = style.copy(color = colorResource(2131099779), fontWeight = FontWeight.Medium)
                                )
                            }
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            // Turning off minimum interactive size enforcement lets the route
                            // action buttons keep their own size instead of the larger touch
                            // target, which keeps the right column compact.
                            CompositionLocalProvider(
                                LocalMinimumInteractiveComponentEnforcement provides false,
                                content = rememberComposableLambda(
                                    -1665049458,
                                    true,
                                    RouteActionsContent(tertiary as Function1<*, *>, route, quaternary as Function1<*, *>, 14)
                                ) as @Composable () -> Unit
                            )
                        }
                    }
                    // The divider's end padding of 8 dp matches the end padding of the date row
                    // below it, so both stop at the same edge.
                    HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp).padding(end = 8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "Inicio: " + DateFormatter.toDateFormat(route.dateStart), style = style)
                        // The end date is shown only once it is set, so a route without one shows
                        // just its start date.
                        if (route.dateEnd != null) {
                            Text(text = "Fin: " + DateFormatter.toDateFormat(route.dateEnd), style = style)
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Variants 0 to 7 each have a body; any other value, 8 for instance, falls to the
        // order-marker map body. In every branch `p1` must be a `Composer` and `p2` an `Int`, or
        // the casts throw `ClassCastException`.
        when (this.variant) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        Column(
                            modifier = Modifier.padding(24.dp),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Column(
                                modifier = Modifier.padding(top = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Heading style: the current text style at 20 sp, bold, centered
                                // and in the theme's primary color; the caption further down
                                // reuses it.
                                val titleStyle = LocalTextStyle.current.copy(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                                Text(text = secondary as String, style = titleStyle)
                                // A null bitmap is replaced by a light gray 70 by 90 dp box with
                                // the same vertical padding as the image, so the caption and
                                // button sit at the same height either way.
                                val bitmap = quaternary as Bitmap?
                                if (bitmap == null) {
                                    Spacer(
                                        modifier = Modifier.padding(vertical = 16.dp).width(70.dp).height(90.dp)
                                            .background(Color.LightGray, RectangleShape)
                                    )
                                } else {
                                    Image(
                                        bitmap = bitmap.asImageBitmap(),
                                        contentDescription = null,
                                        modifier = Modifier.padding(vertical = 16.dp).width(70.dp).height(90.dp)
                                    )
                                }
                                // The caption reuses the heading style and only lowers the size
                                // from 20 sp to 18 sp.
                                Text(text = tertiary as String, style = titleStyle.copy(fontSize = 18.sp))
                            }
                            // The full-width button runs the `primary` callback, and its label
                            // comes from the shared `DispatchComposables.buttonContent`.
                            Button(
                                onClick = primary as () -> Unit,
                                modifier = Modifier.fillMaxWidth(),
                                content = DispatchComposables.buttonContent
                            )
                        }
                    }
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        // The amount may be null; it is passed unchanged with the currency string
                        // to `AmountActions`, which fills the top bar's action area next to the
                        // centered title.
                        val amount = quaternary as Double?
                        val currency = tertiary as String
                        AppTopBar(
                            title = secondary as String,
                            onBack = primary as () -> Unit,
                            actions = rememberComposableLambda(-28091932, true, AmountActions(7, amount, currency))
                                as @Composable RowScope.() -> Unit,
                            centerTitle = true
                        )
                    }
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        val items = secondary as PagingItems
                        // The bound reference ties refresh to this exact `PagingItems` instance,
                        // so the list screen reloads the same source it is showing.
                        val refresh = items::refresh
                        val context = tertiary as Context
                        // The item callback is remembered with the context as key, so it is
                        // rebuilt only when a different context is passed in.
                        val onItem = remember(context) { ContextCallback(context, 1) }
                        val uiState = quaternary as ListUiState
                        // Of the UI state, only its `content` field reaches the list screen;
                        // `primary` supplies the list source.
                        PagedListScreen(primary as ListSource, items, refresh, onItem, uiState.content)
                    }
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        val supplier = primary as Supplier
                        Row(
                            modifier = Modifier.padding(8.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weights 2 and 1 split the row's free width so the text column gets
                            // two thirds and the button column one third.
                            Column(modifier = Modifier.weight(2.0f, true)) {
                                Text(text = labeledText("N. documento", supplier.documentNumber))
                                Text(text = labeledText("Proveedor", supplier.name), lineHeight = 18.sp)
                                val debtAmount = formatAmount(supplier.debtAmount)
                                // The debt line joins the currency from `secondary`, one space and
                                // the formatted amount; for example, `"S/"` and a formatted
                                // `"10.00"` give `"S/ 10.00"` after the label.
                                Text(text = labeledText("Monto deuda", (secondary as String) + " " + debtAmount))
                            }
                            Column(
                                modifier = Modifier.weight(1.0f, true),
                                horizontalAlignment = Alignment.End
                            ) {
                                val onPrimaryAction = tertiary as Function2<*, *, *>
                                // Each click handler is remembered with both the callback and the
                                // supplier as keys, so a row that starts showing another supplier
                                // gets a handler bound to that supplier rather than the old one.
                                val primaryClick = remember(onPrimaryAction, supplier) {
                                    SupplierClickHandler(onPrimaryAction, supplier, 0)
                                }
                                Button(
                                    onClick = primaryClick,
                                    modifier = Modifier.width(100.dp),
                                    content = SupplierComposables.primaryButtonContent
                                )
                                // The outlined button uses `quaternary` as its callback, with a 1
                                // dp border in the theme's primary color and the same 100 dp width
                                // as the filled button.
                                val onSecondaryAction = quaternary as Function2<*, *, *>
                                val secondaryClick = remember(onSecondaryAction, supplier) {
                                    SupplierClickHandler(onSecondaryAction, supplier, 1)
                                }
                                OutlinedButton(
                                    onClick = secondaryClick,
                                    modifier = Modifier.width(100.dp),
                                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                                    content = SupplierComposables.outlinedButtonContent
                                )
                            }
                        }
                    }
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Row {
                                // The icon box is 40 dp square with 20 percent rounded corners,
                                // filled with the primary color. Because the 8 dp padding comes
                                // after the background, the painter draws in the inner 24 dp (40
                                // minus 8 on each side).
                                Image(
                                    painter = quaternary as Painter,
                                    contentDescription = "",
                                    modifier = Modifier.padding(top = 4.dp).size(40.dp).clip(RoundedCornerShape(20))
                                        .background(MaterialTheme.colorScheme.primary).padding(8.dp)
                                )
                                Column(modifier = Modifier.padding(start = 12.dp)) {
                                    Text(
                                        text = secondary as String,
                                        style = LocalTextStyle.current.copy(
                                            color = MaterialTheme.colorScheme.secondary,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    // Body text is justified in the small body style, below the
                                    // title, which uses the theme's secondary color.
                                    Text(
                                        text = tertiary as String,
                                        textAlign = TextAlign.Justify,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                            // Caller content runs inside the outer column, below the icon and text
                            // row, and so gets that column's scope.
                            val content = primary as @Composable ColumnScope.() -> Unit
                            content()
                        }
                    }
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        // `SerialInventoryActions` receives the three callbacks from `secondary`,
                        // `tertiary` and `quaternary` for the action area; `primary` is used only
                        // as the back action.
                        val actions = SerialInventoryActions(
                            secondary as () -> Unit,
                            tertiary as () -> Unit,
                            quaternary as () -> Unit,
                            15
                        )
                        AppTopBar(
                            title = "Inventario por serie",
                            onBack = primary as () -> Unit,
                            actions = rememberComposableLambda(1620907155, true, actions) as @Composable RowScope.() -> Unit
                        )
                    }
                }
            }
            // Variant 6 hands off to `renderRouteContent`, which runs its own skip check with the
            // same composer and flags.
            6 -> renderRouteContent(p1 as Composer, p2 as Int)
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        Column {
                            // In this variant `tertiary` is the zone, `secondary` the map
                            // controller, `quaternary` the icon-button callback and `primary` the
                            // `LatLng` given to the map call.
                            val zone = tertiary as ZoneEntity
                            Row(
                                modifier = Modifier.padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(modifier = Modifier.weight(1.0f, true)) {
                                    Text(text = zone.name, style = MaterialTheme.typography.headlineSmall)
                                    Text(text = zone.description)
                                    val createdAt: String = DateFormatter.toDateFormat(zone.createdAt)
                                    Text(
                                        text = createdAt,
                                        style = MaterialTheme.typography.bodySmall.copy(color = Color.Gray)
                                    )
                                }
                                val onZoneClick = quaternary as Function1<*, *>
                                // The icon-button handler is remembered with the callback and the
                                // zone as keys, so it is rebuilt only when either changes.
                                val zoneClick = remember(onZoneClick, zone) { ZoneClickHandler(8, onZoneClick, zone) }
                                IconButton(onClick = zoneClick, content = IconComposables.iconButtonContent)
                            }
                            // Keyed on the zone, so the polygon list is built on the first
                            // composition and reused afterwards. A different zone passed later at
                            // this position rebuilds it. Each inner list is one polygon,
                            // with x used as latitude and y as longitude.
                            val polygons = remember(zone) {
                                zone.location.map { points -> points.map { LatLng(it.x, it.y) } }
                            }
                            val mapController = secondary as ZoneMapController
                            // The map handler is keyed on the controller and the zone in the same
                            // way, so a new zone gets a handler bound to it.
                            val mapClick = remember(mapController, zone) { ZoneClickHandler(9, mapController, zone) }
                            // The cached polygon lists, the `LatLng` from `primary` and the map
                            // click handler all go to the map drawing call below the zone header.
                            com.bumptech.glide.c_2.d(polygons, primary as LatLng, mapClick)
                        }
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    render(composer) {
                        // Every order in the list gets one marker at its customer address. Each
                        // order must carry an address, since a null one makes the `!!` assertion
                        // throw `NullPointerException`.
                        for (entity in primary as ArrayList<OrderEntity>) {
                            val customerAddress = entity.customerAddress!!
                            val position = LatLng(customerAddress.latitude, customerAddress.longitude)
                            val markerState = MarkerState(position)
                            // The marker title is the order number with a leading hash; for
                            // example, order 152 is titled `"#152"`.
                            val title = "#" + entity.number
                            // Orders whose state code is exactly `"GIVEN"` get hue 0 (red)
                            // markers, and all other orders get hue 240 (blue).
                            val icon = BitmapDescriptorFactory.defaultMarker(
                                if (entity.orderState.code == "GIVEN") 0.0f else 240.0f
                            )
                            val onOrderClick = quaternary as Function1<*, *>
                            // The `remember` runs inside the loop, so each order keeps its own
                            // handler, keyed on the callback and that order.
                            val markerClick = remember(onOrderClick, entity) {
                                OrderMarkerClickHandler(7, onOrderClick, entity)
                            }
                            com.bumptech.glide.d_2.f(state = markerState, icon = icon, title = title, onClick = markerClick)
                        }
                        // The current-location marker is drawn only while the state holds a
                        // position, using hue 210 (azure) so it differs from the order markers.
                        // Reading `value` here makes the body compose again when the location
                        // changes.
                        val currentLocation = secondary as MutableState<LatLng?>
                        if (currentLocation.value != null) {
                            val position = currentLocation.value!!
                            com.bumptech.glide.d_2.f(
                                state = MarkerState(position),
                                icon = BitmapDescriptorFactory.defaultMarker(210.0f)
                            )
                        }
                        // Reading the state's value makes the body compose again when the route
                        // list is replaced; a null value draws no polylines.
                        val routes = (tertiary as MutableState<List<List<LatLng>>?>).value
                        routes?.forEachIndexed { index, points ->
                            val colors = listOf(Color(0xFF75BBE6), Color(0xFF75BBE6))
                            Polyline(points = points, color = colors[index % colors.size], width = 10.0f)
                        }
                    }
                }
            }
        }
    }
}
