package app.ui.payment2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards each invocation straight to the wrapped suspend block.
 */
class InvokeOnceLambda(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** ScopeLaunchAction (Java) launches it as the coroutine body and passes a null continuation too. */
    constructor(block: suspend () -> Unit, continuation: Continuation<*>?) : this(block)

    override suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
