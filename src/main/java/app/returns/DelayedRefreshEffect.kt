package app.returns

import app.compose.material.ListState

class DelayedRefreshEffect(private val refresher: ListState) {
     /**
      * Suspends until refresh returns, so it needs a coroutine.
      */
     suspend operator fun invoke() {
        refresher.refresh()
    }
}
