package app.actions2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.AppUtils
import com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity
import route.RouteDetailState

// The pieces of the route detail screen (RouteDetailComposables) in their plainest form.

/** The two actions of a started route: check in at a customer, or take an order. */
@Composable
fun RouteActionButtons(onCheckInClick: () -> Unit, onCreateOrder: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Button(onClick = onCheckInClick, modifier = Modifier.weight(1f)) { Text("Check-in") }
        Button(onClick = onCreateOrder, modifier = Modifier.weight(1f)) { Text("Crear pedido") }
    }
}

/**
 * One check-in: the visited customer's name and document, the address line, the comment and when it was created; a
 * check-in with an order opens it.
 */
@Composable
fun RouteCheckInCard(routeCheckIn: RouteCheckInEntity, onOrderDetailClick: (RouteCheckInEntity) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    routeCheckIn.customerAddress?.customer?.fullName ?: "Sin nombre",
                    style = MaterialTheme.typography.h6.copy(fontSize = 18.sp)
                )
                Text(routeCheckIn.customerAddress?.customer?.documentId ?: "Sin documento")
            }
            if (routeCheckIn.orderId != null) {
                TextButton(onClick = { onOrderDetailClick(routeCheckIn) }) { Text("Ver pedido") }
            }
        }
        Text(routeCheckIn.customerAddress?.addressLine1 ?: "")
        Text(routeCheckIn.comment)
        Text(
            "Creado el: " + AppUtils.formatDate(routeCheckIn.createdAt, false),
            style = MaterialTheme.typography.caption.copy(color = Color.Gray)
        )
    }
}

/** Back, the route's totals, and its actions: map, close route, and turning tracking off while it runs. */
@Composable
fun RouteDetailTopBar(
    uiState: RouteDetailState,
    navigation: () -> Unit,
    onPressMap: () -> Unit,
    onFinish: () -> Unit,
    isTracking: Boolean,
    onTurnOffLocation: () -> Unit,
) {
    val route = uiState.routeStart
    TopAppBar(
        title = { Text(if (route != null) "Ruta: ${route.totalCheckInn} visitas, ${route.totalSales} ventas" else "Ruta") },
        navigationIcon = { TextButton(onClick = navigation) { Text("<") } },
        actions = {
            TextButton(onClick = onPressMap) { Text("Mapa") }
            TextButton(onClick = onFinish) { Text("Cerrar") }
            if (isTracking) {
                TextButton(onClick = onTurnOffLocation) { Text("Ubicaci\u00f3n off") }
            }
        }
    )
}

/** Asks before closing the route; confirming hides the dialog and closes it. */
@Composable
fun CloseRouteDialog(state: ToggleHolder, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = { state.showDialog = false },
        title = { Text("Cerrar ruta") },
        text = { Text("\u00bfDesea cerrar la ruta?") },
        confirmButton = {
            TextButton(onClick = {
                state.showDialog = false
                onConfirm()
            }) { Text("Aceptar") }
        },
        dismissButton = { TextButton(onClick = { state.showDialog = false }) { Text("Cancelar") } }
    )
}
