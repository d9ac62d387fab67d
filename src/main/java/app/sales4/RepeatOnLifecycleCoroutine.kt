package app.sales4

import androidx.lifecycle.whenStarted as p

internal suspend fun SalesFragmentBase.repeatOnLifecycleCoroutine() {
    p {
        // Each collected event goes to the listener from eventsListener().
        viewModel.events.collect(eventsListener())
    }
}
