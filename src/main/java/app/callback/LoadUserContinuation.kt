/*
 * Each resume stores the result, sets the label's sign bit and re-enters through
 * LoginPresenter.loadUser, passing the presenter explicitly along with two nulls and this object;
 * slots hold a presenter, a Serializable and a String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.loadUser
class LoadUserContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedPresenter: LoginPresenter? = null
    @JvmField
    var savedValue: Serializable? = null
    @JvmField
    var savedText: String? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The presenter goes in as the first argument because this call is made on the class, not
        // on an instance.
        return LoginPresenter.loadUser(presenter, null, null, this)
    }
}
