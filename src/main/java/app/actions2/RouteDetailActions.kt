package app.actions2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.address.LocationHelper
import app.flow.UiLambdaDispatcher
import app.model.NodeBase
import app.repository.CartType
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import route.RouteDetailState
import route.RouteHistoryViewModel
import route.collectRouteHistory

/** Whether location tracking runs (the route screen asks for location and permissions while it does not). */
val RouteHistoryViewModel.isLocationEnabled: Flow<Boolean>
    get() = isRunning

/** Whether this route tracks the seller's location: the tracking integration is configured. */
val RouteHistoryViewModel.trackLocation: Boolean
    get() = firebaseEnabled

/** The close-route result (collectRouteHistory emits it: Loading, then Success or Error). */
val RouteHistoryViewModel.finishResult: Flow<NodeBase>
    get() = events

/** The check-in result (the check-in emits it: Loading, then Success or Error). */
val RouteHistoryViewModel.checkInResult: Flow<NodeBase>
    get() = saleEvents

/** Closes the route. */
fun RouteHistoryViewModel.finish() {
    viewModelScope.launch { collectRouteHistory(this@finish) }
}

/**
 * Checks in with the comment at the current position (UiLambdaDispatcher kinds 15 and 14): the customer chosen for
 * the visit comes back in the result as "CUSTOMER" (CustomerActivity), and the visit names her first address (as an
 * order for her does); without one the check-in goes with address id 0.
 */
fun RouteHistoryViewModel.checkIn(comment: String, result: ActivityResult?, helper: LocationHelper?) {
    val customer = result?.data?.getSerializableExtra("CUSTOMER") as? CustomerEntity
    val selectedId = mutableStateOf<Any?>(customer?.customerAddress?.firstOrNull()?.id ?: 0)
    val onLocation = UiLambdaDispatcher(14, this, selectedId, comment)
    helper?.getLocation { onLocation(it) }
}

/**
 * Check-in: only inside the zone's perimeter (LocationFetchLambda), the route's customers open for the visit
 * (UiLambdaDispatcher kind 13).
 */
fun validateLocationForCheckIn(
    context: Context,
    viewModel: RouteHistoryViewModel,
    launcher: ActivityResultLauncher<Intent>,
    scope: CoroutineScope,
    locationClient: FusedLocationProviderClient,
    isValidating: MutableState<Boolean>,
) {
    val openCustomers = UiLambdaDispatcher(context, viewModel, launcher, 13)
    scope.launch(block = LocationFetchLambda(locationClient, viewModel, { openCustomers(it) }, context, isValidating))
}

/** New order: only inside the zone's perimeter, the order screen opens for the route (UiLambdaDispatcher kind 12). */
fun validateLocationForOrder(
    context: Context,
    uiState: State<RouteDetailState>,
    launcher: ActivityResultLauncher<Intent>,
    scope: CoroutineScope,
    locationClient: FusedLocationProviderClient,
    viewModel: RouteHistoryViewModel,
    isValidating: MutableState<Boolean>,
) {
    val openOrder = UiLambdaDispatcher(context, uiState, launcher, 12)
    scope.launch(block = LocationFetchLambda(locationClient, viewModel, { openOrder(it) }, context, isValidating))
}

/** The order screen for the started route (as UiLambdaDispatcher kind 12 opens it). */
fun createOrderIntent(context: Context, state: RouteDetailState): Intent =
    Intent(context, EditOrderActivity::class.java).putExtras(
        bundleOf("CART_TYPE" to CartType.ORDER, "ROUTE_ID" to state.routeStart!!.routeId)
    )

/** The check-in's comment dialog: "Aceptar" hides it and hands the comment on. */
@Composable
fun CheckInDialog(state: ToggleHolder, onConfirm: (String) -> Unit) {
    var comment by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { state.showDialog = false },
        title = { Text("Check-in") },
        text = { OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), label = { Text("Comentario") }) },
        confirmButton = {
            TextButton(onClick = {
                state.showDialog = false
                onConfirm(comment)
            }) { Text("Aceptar") }
        },
        dismissButton = { TextButton(onClick = { state.showDialog = false }) { Text("Cancelar") } }
    )
}
