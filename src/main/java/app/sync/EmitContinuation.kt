// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.sync

import app.courier.ui.OutputTransformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Coroutine state and continuation
class EmitContinuation(private val source: OutputTransformer, completion: Continuation<Any?>) : ContinuationImpl(completion) {

    // Last result and label of the state machine
    var result: Any? = null
    var label: Int = 0

    // Resume emit with this continuation
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result is kept, failures included.
        this.result = result
        // The sign bit is set and the lower bits kept, e.g. label 1 becomes 0x80000001.
        this.label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (source::emit as Function2<Any?, Continuation<Any?>, Any?>)(null, this)
    }

}
