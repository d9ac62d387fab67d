package app.customers

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedFetchLambda(
    private val source: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java builds (CoroutineLaunchLambda kind 8: the state and a null continuation). */
    constructor(source: ModalBottomSheetState, continuation: Continuation<*>?) : this(source)

    /**
     * Runs the source's load once per call and adds no delay of its own.
     */
    suspend operator fun invoke() {
        source.hide()
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
