/*
 * Holds the delivery screen's state: a route cache from the app context, a routes state flow that
 * starts out loading, a flag read from preferences, and location tracking that callers start or
 * stop.
 */
package app.delivery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.core.AppContext
import app.flow.AnalyticsConfigurator
import app.model.LoadingState
import app.repository.RouteZoneCache
import app.storage.PrefsStore
import com.zaltero.corelocation.CoreLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeliveryViewModel : ViewModel() {
    val repository: RouteZoneCache = AppContext.routeRepository()
    private val location = CoreLocation.instance
    /**
     * Turns the LiveData returned by isRunning into a Flow.
     */
    val trackingState = location.isRunning().asFlow()
    val routesState: MutableStateFlow<RoutesDeliveryState> = MutableStateFlow(
        RoutesDeliveryState(
            routes = LoadingState,
        ),
    )
    /**
     * This is true only when the stored FIREBASE_INTEGRATION string is non-empty, so a missing key
     * or empty value gives false. It is read once, when the view model is built.
     */
    val firebaseIntegrated = PrefsStore.getPreferences().getString("FIREBASE_INTEGRATION", "").orEmpty().let {
        it.takeIf { it.isNotEmpty() }
    } != null

    val routesFlow = routesState.asStateFlow()

    fun setTracking(start: Boolean) {
        if (!start) {
            location.stopTracking()
        } else {
            // configureAnalytics gets the DELIVERY role before each start of tracking, but not
            // before a stop.
            AnalyticsConfigurator.configureAnalytics(
                mapOf(
                    "role" to "DELIVERY",
                ),
            )
            location.startTracking()
        }
    }

}
