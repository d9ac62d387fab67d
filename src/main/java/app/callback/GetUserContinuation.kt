/*
 * Each resume stores the incoming result, sets the label's sign bit and re-enters getUser with
 * null and this object, which carries slots for the presenter and a UserSession.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.data.entity.UserSession
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.getUser
class GetUserContinuation(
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
        this.result = result.value
        // Only the sign bit changes: label 2 becomes -2147483646, so the step number can still be
        // read from the low bits.
        label = label or Int.MIN_VALUE
        return presenter.getUser(null, this)
    }
}
