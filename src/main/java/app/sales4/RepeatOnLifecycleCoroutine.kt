/*
 * Collects view-model events with eventsListener, suspended whenever the lifecycle is below
 * STARTED.
 */
package app.sales4

import androidx.lifecycle.whenStarted

internal suspend fun SalesFragmentBase.repeatOnLifecycleCoroutine() {
    whenStarted {
        viewModel.events.collect(eventsListener())
    }
}
