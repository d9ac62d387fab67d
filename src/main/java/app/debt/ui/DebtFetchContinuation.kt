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

    /**
     * Keeps the result, sets the top bit of resumeState, then calls load again with this object as
     * its continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
