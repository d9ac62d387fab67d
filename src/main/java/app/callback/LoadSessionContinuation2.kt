/*
 * Continuation used to resume LoginPresenter.loadSession, which it calls again with itself after
 * saving the delivered value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadSessionContinuation2(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption while keeping the lower state bits, e.g. 2 becomes
        // -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.loadSession(this)
    }
}
