package routes

import androidx.navigation.NavController
import zones.RouteNavigation

/**
 * The bound reference `navController::navigateToRouteCustomerMap` (arity 1, [owner] and [name] as
 * the shrinker kept them): given a route id, opens the map of that route's customers.
 */
class RouteNavigationReference(
    val arity: Int,
    val receiver: Any,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val variant: Int
) : (Int) -> Unit {
    override fun invoke(routeId: Int) {
        RouteNavigation.navigateToRouteCustomerMap(receiver as NavController, routeId)
    }
}
