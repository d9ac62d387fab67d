/*
 * Loads the delivery person's routes into the view model's routes state. It sets loading first,
 * then either the filtered routes or the error.
 */
package app.delivery.ui

import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState
import app.storage.PrefsStore
import kotlinx.coroutines.flow.update

class LoadRoutesLambda(
    val viewModel: DeliveryViewModel,
) {
    operator suspend fun invoke() {
        viewModel.routesState.update { it.copy(routes = LoadingState) }
        // A null session throws inside the try below, so it ends up as an ErrorState instead of
        // escaping.
        val session = PrefsStore.getUserSession()
        val routes = try {
            SuccessState(
                viewModel.repository.loadRoutes(session!!.deliveryId).filter {
                    // Only routes with status 1 or 2 are kept.
                    it.status == 1 || it.status == 2
                },
                false,
            )
        } catch (e: Exception) {
            ErrorState(e)
        }
        viewModel.routesState.update { it.copy(routes = routes) }
    }
}
