/*
 * Resumes a suspended TransformingCollector.emit call: invokeSuspend stores the awaited value,
 * rethrowing a failure through getOrThrow, flags labelBits, and re-enters emit with this object as
 * its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    val flow: TransformingCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var labelBits = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // The sign bit marks this continuation as being resumed before emit receives it back.
        labelBits = labelBits or Integer.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (flow::emit as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }

}
