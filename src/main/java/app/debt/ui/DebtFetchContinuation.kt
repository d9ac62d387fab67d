/*
 * Carries the suspended state of a SearchPagingSource.load call across suspensions. Each resume
 * stores the result and re-enters load with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.debt.ui

import app.ui.search.SearchPagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DebtFetchContinuation(private val owner: SearchPagingSource, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var attempt: Int = 0
    var pageIndex: Int = 0
    var result: Any? = null
    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Int.MIN_VALUE sets the sign bit and keeps the low bits, so a resumeState of 3
        // becomes Int.MIN_VALUE + 3.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (owner::load as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, this)
    }
}
