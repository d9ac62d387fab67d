/*
 * Each resume saves the incoming result, sets the label's sign bit and calls syncRealm with null
 * and this object; slots are typed for the presenter, a Realm and two ints, savedIndex and
 * savedCount.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import io.realm.Realm
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.syncRealm
class SyncRealmContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedPresenter: LoginPresenter? = null
    @JvmField
    var realm: Realm? = null
    @JvmField
    var savedIndex: Int = 0
    @JvmField
    var savedCount: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit changes: label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return presenter.syncRealm(null, this)
    }
}
