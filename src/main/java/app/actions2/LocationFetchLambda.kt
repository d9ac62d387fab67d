/*
 * Checks the device's last known location against a route perimeter and passes it on only when it
 * is inside, showing a toast otherwise. A shared loading flag is raised for the whole fetch and
 * lowered in the finally block whatever the outcome.
 */
package app.actions2

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.tasks.await
import com.bumptech.glide.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import com.google.android.gms.location.FusedLocationProviderClient
import route.RouteHistoryViewModel

class LocationFetchLambda(
    private val locationProvider: FusedLocationProviderClient,
    private val geoFence: RouteHistoryViewModel,
    private val onLocation: (Location) -> Any?,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            loadingState.value = true
            val location = locationProvider.lastLocation.await()
            // A null last location throws here and lands in the generic catch, which shows the
            // short failure toast.
            if (geoFence.isWithinPerimeter(location!!)) {
                onLocation(location)
            } else {
                ComposeUtils.makeToast(
                    Toast.LENGTH_LONG,
                    context,
                    "No puede realizar una pedido fuera de la zona del pedido",
                ).show()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as a
            // location failure.
            throw e
        } catch (_: Exception) {
            ComposeUtils.makeToast(Toast.LENGTH_SHORT, context, "No se pudo obtener tu localizacion").show()
        } finally {
            loadingState.value = false
        }
    }
}
