/*
 * Each resume stores the incoming result, sets the label's sign bit and calls loadLoginState with
 * null and this object; besides result and label it holds only a presenter slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.loadLoginState
class LoadLoginStateContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedPresenter: LoginPresenter? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // For example, label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return presenter.loadLoginState(null, this)
    }
}
