package app.actions2

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity
import kotlinx.coroutines.flow.StateFlow
import route.RouteDetailState
import route.RouteHistoryViewModel

/** The check-ins of the loaded route (RouteHistoryViewModel.loadHistory's SuccessState); empty while loading or after an error. */
@Suppress("UNCHECKED_CAST")
val RouteDetailState.checkIns: List<RouteCheckInEntity>
    get() = checkIn.value as? List<RouteCheckInEntity> ?: emptyList()

/** The detail screen's state: the route, its zone and its check-ins. */
val RouteHistoryViewModel.uiState: StateFlow<RouteDetailState>
    get() = routeStateFlow

/** Loads the route again; a retry keeps the current list on screen instead of showing Loading. */
fun RouteHistoryViewModel.start(retry: Boolean = false) = loadHistory(retry)

/** The top bar's "turn off location": stops the tracking service. */
fun RouteHistoryViewModel.stopTracking() = setTrackingEnabled(false)

/** Opens the confirm dialog the holder guards. */
fun ToggleHolder.showAlertDialog() {
    showDialog = true
}

/** Opens the order a check-in made; a check-in without an order only shows OrderDetailsActivity's message. */
fun openOrderDetail(context: Context, routeCheckIn: RouteCheckInEntity) {
    OrderDetailsActivity.start(context, routeCheckIn.orderId?.toString())
}

/** The check-in photo: the camera app's capture, whose result (its thumbnail) goes to the check-in. */
fun createPhotoIntent(context: Context): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
