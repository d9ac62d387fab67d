/*
 * Resumption state for a suspended call to CollectorAdapter.emit. When resumed, it stores the
 * outcome, flags the label and re-enters emit with a null value and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.viewmodel

import app.flow.CollectorAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(@JvmField val collector: CollectorAdapter, continuation: Continuation<Any?>?) : ContinuationImpl(continuation)
{
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit follows the Kotlin coroutine convention that marks the re-entry as
        // a resumption.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (collector::emit as Function2<Any?, Continuation<Any?>, Any?>)(null, this)
    }
}
