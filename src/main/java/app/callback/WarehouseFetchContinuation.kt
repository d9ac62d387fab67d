/*
 * Resumes LoginPresenter.fetchWarehouses, calling it again with 0 and itself after storing the
 * value handed to invokeSuspend as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WarehouseFetchContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The OR adds the sign bit and keeps the rest: 2 gives -2147483646.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.fetchWarehouses(0, this)
    }
}
