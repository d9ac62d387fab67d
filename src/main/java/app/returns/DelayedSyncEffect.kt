package app.returns

import app.compose.material.ListState

class DelayedSyncEffect(private val syncer: ListState) {
     /**
      * Suspends until refresh returns, so it needs a coroutine.
      */
     suspend operator fun invoke() {
        syncer.refresh()
    }
}
