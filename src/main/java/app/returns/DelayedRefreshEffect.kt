package app.returns

import androidx.compose.material.ModalBottomSheetState
import app.compose.material.refresh
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedRefreshEffect(private val refresher: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    /** The form the launching lambdas use (the continuation is not kept). */
    constructor(refresher: ModalBottomSheetState, completion: Continuation<*>?) : this(refresher)

     /**
      * Suspends until refresh returns, so it needs a coroutine.
      */
     override suspend fun invoke(scope: CoroutineScope) {
        refresher.refresh()
    }
}
