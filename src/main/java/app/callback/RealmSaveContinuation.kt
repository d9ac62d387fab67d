/*
 * Resumption object for LoginPresenter.saveRealm with a Realm field; on resume the value is kept
 * and saveRealm is re-entered with null as its first argument and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RealmSaveContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var realm: io.realm.Realm? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return repository.saveRealm(null, this)
    }
}
