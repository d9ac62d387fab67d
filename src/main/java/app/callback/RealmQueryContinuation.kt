/*
 * Resumes LoginPresenter.queryRealm with fields for the presenter, a Realm instance and three
 * counters; the value handed in is stored and queryRealm is called with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RealmQueryContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var realm: io.realm.Realm? = null
    var labelBits: Int = 0
    var labelBits2: Int = 0
    var result: Any? = null
    var labelBits3: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only labelBits3 receives the sign bit; labelBits and labelBits2 stay as they are.
        labelBits3 = labelBits3 or Int.MIN_VALUE
        return repository.queryRealm(null, this)
    }
}
