/*
 * Sends a customer check-in for the active route and reports progress on the view model's sales
 * flow, first loading and then success or the caught error. CheckInLambda wraps the call as a
 * coroutine block.
 */
package route

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.rest.entity.raw.CheckInRequest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

suspend fun RouteHistoryViewModel.checkIn(latLng: LatLng, notes: String, customerId: Int) {
    try {
        sales.emit(LoadingState)
        val date = Date()
        // The timestamp is sent as GMT text with a US locale, so 14:05 local time at UTC-5 goes
        // out as 19:05:00.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        // The route must already be started, and a null route throws here, which the catch turns
        // into an ErrorState.
        val routeId = routeStateFlow.value.route!!.routeId
        val lat = latLng.latitude
        val lng = latLng.longitude

        // Empty notes are replaced with a default visit text.
        val note = if (notes.isEmpty()) "Visita realizada" else notes
        repository.salesApi.checkInRoute(
                CheckInRequest(dateFormat.format(date), routeId, customerId, note, lat, lng)
        )
        sales.emit(SuccessState(Unit))
        // A check-in that succeeds turns tracking on (if the run's dialog, "Permitir", has not already).
        setTrackingEnabled(true)
    } catch (e: java.lang.Exception) {
        // Every exception from the steps above lands here, and the flow ends on ErrorState.
        e.printStackTrace()
        sales.emit(ErrorState(e))
    }
}

/** The check-in as a coroutine block (the route history screen launches it). */
class CheckInLambda(
    private val viewModel: RouteHistoryViewModel,
    private val latLng: LatLng,
    private val notes: String,
    private val customerId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkIn(latLng, notes, customerId)
}
