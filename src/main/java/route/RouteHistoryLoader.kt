/*
 * Loads a route and its sale history into a RouteSaleViewModel's route state, setting loading
 * first, then success with the sales list and route, or an error holding the exception.
 * RouteHistoryLoader runs the same load as a suspend function of a CoroutineScope, which it
 * ignores.
 */
package route

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.UserSession
import kotlinx.coroutines.CoroutineScope

suspend fun loadRouteHistory(
    vm: RouteSaleViewModel,
    userSession: UserSession
) {
    vm.routeState.value = RouteHistoryState(routes = LoadingState)

    try {
        val cachedRoute = vm.repository.routesById?.get(vm.routeId)
        // A cached route skips the network call; a null routesById map also falls back to the API.
        val route = cachedRoute ?: vm.repository.salesApi.getRoute(vm.routeId)
        val sales = vm.repository.salesApi.getRouteHistoryList(vm.routeId, userSession.id)

        vm.routeState.value = RouteHistoryState(
            routes = SuccessState(sales, false),
            route = route,
        )
    } catch (e: Exception) {
        vm.routeState.value = RouteHistoryState(routes = ErrorState(e))
    }
}

/** The route history load as a coroutine block (launched by the route sale screen). */
class RouteHistoryLoader(
    private val vm: RouteSaleViewModel,
    private val userSession: UserSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRouteHistory(vm, userSession)
}
