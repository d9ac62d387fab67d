/*
 * Resumption object for LoginPresenter.updateSession; it saves the delivered raw value, sets the
 * sign bit of labelBits and re-enters updateSession with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.dorsaren.makipos.data.entity.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateSessionContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var session: UserSession? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value keeps a failure wrapped instead of throwing it here.
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        return repository.updateSession(null, this)
    }
}
