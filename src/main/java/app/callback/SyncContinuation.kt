/*
 * Resumes LoginPresenter.sync by recording the raw Result value and handing itself back to sync.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyncContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags resumption in the sign bit; a state of 0 becomes -2147483648.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.sync(this)
    }
}
