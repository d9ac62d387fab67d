/*
 * Two list screens of the route flow. Each collects its view model's state and draws it inside
 * RouteBar with the same three-way branch: a SuccessState fills a LazyColumn, an ErrorState shows
 * the error message, and anything else shows a centered progress spinner. ZonesScreen also listens
 * to the view model's event flow while it is composed. It forwards each emitted zone to onZone
 * with the flag true, while a tap passes false. RouteSaleScreen requests the route history once
 * per view model, and only when a user session is stored.
 */
package routescreens

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.CaseLambda
import app.compose.dealforms.ScreenContentLambda3
import app.model.ErrorState
import app.model.SuccessState
import app.storage.PrefsStore
import app.ui.callbacks.RouteActionLambda
import com.bumptech.glide.ComposeUtils
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import route.RouteSaleViewModel
import route.ZonesViewModel
import route.loadRouteHistory
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The seller's zones ("zones" of app.common.CaseLambda kind 21): a card a zone (ComposeUtils.zoneListItem, with the last
 * known position); a tap opens the zone's routes through [onZone] (RouteActionLambda kind 1), "Ver mapa" its map through
 * [onZoneMap]. A seller with a single zone goes straight to its routes (ZonesViewModel's event), leaving the zones.
 */
@Composable
fun ZonesScreen(onZone: RouteActionLambda, onZoneMap: (Int) -> Unit, viewModel: ZonesViewModel) {
    val state by viewModel.state.collectAsState()
    // The location is null until the flow emits, and zoneListItem receives that null as it is.
    val location by viewModel._location.collectAsState(null)
    // This is null when the context is not an Activity, and then the back arrow does nothing.
    val activity = LocalContext.current as? Activity
    // Keyed on the view model, so the collector starts once and restarts only when a different
    // view model is passed in.
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { onZone(it.id, true) } }
    RouteBar("Zonas", null, onBack = { activity?.finish() }) {
        // Binding the state to zones lets the smart cast reach value and error in the branches.
        when (val zones = state.zones) {
            is SuccessState -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp)) {
                @Suppress("UNCHECKED_CAST")
                items(zones.value as List<ZoneEntity>) { zone ->
                    val onClick = { z: ZoneEntity? -> if (z != null) onZone(z.id, false) }
                    // The tap handler drops a null zone, so onZone only receives a real zone id,
                    // with the flag false.
                    with(ComposeUtils) { zoneListItem(zone, onClick, location, onZoneMap, currentComposer, 0) }
                }
            }
            is ErrorState -> Text(app.flow.AppUtils.errorMessage(zones.error), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/**
 * The past runs of a route ("routes/{zoneId}/history/{routeId}"), loaded with route.loadRouteHistory for the stored
 * user, the run in progress marked "Continuar" (ScreenContentLambda3 kind 16); a tap opens the run's check-ins
 * (CaseLambda kind 26 with [onHistory], RouteActionLambda kind 3).
 */
@Composable
fun RouteSaleScreen(onHistory: RouteActionLambda, onBack: () -> Any?, viewModel: RouteSaleViewModel) {
    val state by viewModel.routeStateFlow.collectAsState()
    // Keyed on the view model, so the history is requested once per view model. Without a stored
    // user session no request is made.
    LaunchedEffect(viewModel) { PrefsStore.getUserSession()?.let { loadRouteHistory(viewModel, it) } }
    // No subtitle is shown while state.route is null.
    RouteBar("Historial", state.route?.name, onBack) {
        when (val runs = state.routes) {
            is SuccessState -> LazyColumn(Modifier.fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                items(runs.value as List<RouteHistoryEntity>) { run ->
                    Column(Modifier.fillMaxWidth().clickable { CaseLambda(26, onHistory, viewModel).invoke(run) }.padding(16.dp)) {
                        // A new formatter is built for each row in the default locale. It shows
                        // day/month/four-digit year, then the time on a 24-hour clock.
                        Text(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(run.startDate))
                        Text("Visitas: ${run.totalCheckInn}   Ventas: ${run.totalSales}")
                        ScreenContentLambda3(run, 16).invoke(null, currentComposer, 0)
                    }
                    // A divider follows every row, the last one included.
                    Divider()
                }
            }
            is ErrorState -> Text(app.flow.AppUtils.errorMessage(runs.error), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
