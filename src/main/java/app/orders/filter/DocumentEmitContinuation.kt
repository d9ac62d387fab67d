/*
 * Resumes a suspended ForwardingCollector emit. invokeSuspend stores the result, sets the top bit
 * of label with Int.MIN_VALUE, and re-enters owner.emit with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.orders.filter

import app.flow.ForwardingCollector

class DocumentEmitContinuation(
    @JvmField val owner: ForwardingCollector,
    continuation: kotlin.coroutines.Continuation<Any?>,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
