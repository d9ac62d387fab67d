@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery.sync

import app.compose.material.EventCollector
import app.inventory.RecreateResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [EventCollector.emit]; resumes it with the stored state.
 */
internal class StateMachineContinuation(
    val outer: EventCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields keep what emit saves across a suspension; label records where emit resumes.
     */
    var spilledCollector: EventCollector? = null
    var collector: RecreateResult? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // The sign bit marks this call as a resume, so emit uses its saved state instead of
        // starting over.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters emit with this continuation, as the suspending call would.
        @Suppress("UNCHECKED_CAST")
        return (outer::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
