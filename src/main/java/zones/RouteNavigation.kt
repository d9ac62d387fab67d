package zones

import androidx.navigation.NavController

/** Navigation to the map of a route's customers ("routes/{routeId}/customer-map" in CaseLambda kind 21's graph). */
object RouteNavigation {
    @JvmStatic
    fun navigateToRouteCustomerMap(navController: NavController, routeId: Int) {
        navController.navigate("routes/$routeId/customer-map")
    }

    /** The history of a route run ("routes/{zoneId}/{routeId}/history/{routeHistoryId}" in the same graph). */
    @JvmStatic
    fun navigateToHistory(navController: NavController, zoneId: Int, routeId: Int, routeHistoryId: Int) {
        navController.navigate("routes/$zoneId/$routeId/history/$routeHistoryId")
    }
}
