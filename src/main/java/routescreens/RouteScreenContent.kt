/*
 * Route screens that share one top bar. The navigation host calls RouteScreenContent to draw a
 * destination, and it picks a screen by kind. RouteBar wraps content in a Scaffold whose bar shows
 * a title, an optional subtitle and a back arrow. ZoneRouteScreen lists a zone's routes with the
 * same success, error and loading branch as the other route lists. The constructor values are
 * untyped and cast only when the destination is drawn, so a value of the wrong type for its kind
 * fails with a ClassCastException at that point.
 */
package routescreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.address.ui.SwitchAction
import app.model.ErrorState
import app.model.SuccessState
import app.payment.AmortizationCallbacks
import app.ui.callbacks.RouteActionLambda
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import route.ZoneRouteViewModel

/**
 * The content of a route destination of app.common.CaseLambda 21: kind 6 "routes/{zoneId}" (the zone's routes:
 * [first] AmortizationCallbacks, [second] the back action, [third] RouteActionLambda), kind 5
 * "routes/{routeId}/customer-map" ([first] the back action, [second] / [third] the map's two actions).
 */
class RouteScreenContent(val first: Any, val second: Any, val third: Any, val kind: Int) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Kind 6 gets the route list, and every other kind falls through to the map branch.
        when (kind) {
            // The view model is scoped to the back stack entry, so it lives as long as that
            // destination stays on the stack.
            6 -> ZoneRouteScreen(
                first as AmortizationCallbacks, second as SwitchAction, viewModel<ZoneRouteViewModel>(entry), third as RouteActionLambda
            )
            else -> {
                // The route's customer map is lost: the bar and the route only (second / third are its map actions).
                val routeId = entry.arguments?.getInt("routeId") ?: 0
                // A missing routeId argument yields 0, which gives the subtitle "Ruta 0".
                RouteBar("Clientes de la ruta", "Ruta $routeId", onBack = first as () -> Any?) {}
            }
        }
    }
}

/**
 * RouteBar is internal, so the zone and history screens in RouteSaleScreens use it too. The second
 * line is left out when second is null.
 */
@Composable
internal fun RouteBar(title: String, second: String?, onBack: () -> Any?, content: @Composable () -> Unit) {
    // The Scaffold's inner padding keeps the content from sliding under the top bar.
    Scaffold(topBar = {
        TopAppBar(
            title = { Column { Text(title); if (second != null) Text(second) } },
            navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, "Atras") } }
        )
    }) { padding -> Box(Modifier.padding(padding)) { content() } }
}

/** The routes of a zone (a zone without routes gets one, see ZoneRouteViewModel); a tap opens the route's history. */
@Composable
fun ZoneRouteScreen(callbacks: AmortizationCallbacks, onBack: SwitchAction, viewModel: ZoneRouteViewModel, routeAction: RouteActionLambda) {
    val state by viewModel.routeState.collectAsState()
    // No subtitle is shown while state.zone is null.
    RouteBar("Rutas", state.zone?.name, onBack) {
        when (val routes = state.routes) {
            is SuccessState -> LazyColumn(Modifier.fillMaxSize()) {
                // A tap passes the zone id held by the view model, the route's id and false to
                // callbacks.
                items(routes.value as List<RouteEntity>) { route ->
                    Column(Modifier.fillMaxWidth().clickable { callbacks(viewModel.id, route.id, false) }.padding(16.dp)) {
                        Text(route.name)
                        Text(route.fullNameSeller)
                    }
                    Divider()
                }
            }
            is ErrorState -> Text(app.flow.AppUtils.errorMessage(routes.error), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
