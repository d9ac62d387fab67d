/*
 * Each resume records the incoming result, sets the label's sign bit and re-enters loadSession
 * with null and this object, returning that call's value; it carries slots for the presenter and a
 * UserSession.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.data.entity.UserSession
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.loadSession
class LoadSessionContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedPresenter: LoginPresenter? = null
    @JvmField
    var session: UserSession? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is kept wrapped at this point, not thrown.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return presenter.loadSession(null, this)
    }
}
