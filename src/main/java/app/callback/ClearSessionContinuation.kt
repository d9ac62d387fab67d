/*
 * Each resume saves the incoming result, sets the label's sign bit and calls clearSession with two
 * nulls and this object, returning whatever that call returns; slots are typed for the presenter
 * and a Realm.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import io.realm.Realm
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.clearSession
class ClearSessionContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedPresenter: LoginPresenter? = null
    @JvmField
    var realm: Realm? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw Result contents, so a failure is stored in its wrapped form instead of
        // being thrown here.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return presenter.clearSession(null, null, this)
    }
}
