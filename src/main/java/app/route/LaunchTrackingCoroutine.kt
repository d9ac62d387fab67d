/*
 * Suspend lambda that starts route loading for a delivery view model.
 */
package app.route

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.delivery.ui.DeliveryViewModel
import app.delivery.ui.LoadRoutesLambda

class LaunchTrackingCoroutine(val tracker: DeliveryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Launches in viewModelScope and not the passed scope, so loading is tied to the view
        // model's life. invoke returns without waiting for it.
        tracker.viewModelScope.launch { LoadRoutesLambda(tracker).invoke() }
    }
}
