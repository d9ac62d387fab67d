/*
 * Resumption object for LoginPresenter.languageQuery: on resume it records the delivered value and
 * calls languageQuery again with 0, null and null, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LanguageQueryContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var payload: Any? = null
    var languageTag: String? = null
    var labelBits: Int = 0
    var result: Any? = null
    var labelBits2: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit goes on labelBits2, not labelBits; from 0 it becomes Int.MIN_VALUE,
        // -2147483648.
        labelBits2 = labelBits2 or Int.MIN_VALUE
        return repository.languageQuery(0, null, null, this)
    }
}
