/*
 * Continuation resuming LoginPresenter.loadUserSession with a UserSession field; each resume
 * stores the value and calls loadUserSession with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.data.entity.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UserSessionContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var session: UserSession? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit changes: 3 becomes -2147483645.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.loadUserSession(null, this)
    }
}
