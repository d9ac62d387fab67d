/*
 * Each resume stores the incoming result, sets the label's sign bit and re-enters syncRealmSession
 * with null and this object; slots are typed for the presenter, a UserSession, an untyped item and
 * a Realm.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.data.entity.UserSession
import io.realm.Realm
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.syncRealmSession
class SyncRealmSessionContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedPresenter: LoginPresenter? = null
    @JvmField
    var session: UserSession? = null
    @JvmField
    var savedItem: Any? = null
    @JvmField
    var realm: Realm? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit changes: label 3 becomes -2147483645, so the low bits still give the
        // step.
        label = label or Int.MIN_VALUE
        return presenter.syncRealmSession(null, this)
    }
}
