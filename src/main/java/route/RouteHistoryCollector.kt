/*
 * Finishes the view model's route through the sales API, emitting loading, then success or the
 * caught exception's error on the event flow.
 */
package route

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

suspend fun collectRouteHistory(vm: RouteHistoryViewModel) {
    try {
        vm.eventFlow.emit(LoadingState)
        vm.repository.salesApi.finishRoute(vm.routeId)
        vm.eventFlow.emit(SuccessState(Unit, false))
    } catch (e: Exception) {
        vm.eventFlow.emit(ErrorState(e))
    }
}
