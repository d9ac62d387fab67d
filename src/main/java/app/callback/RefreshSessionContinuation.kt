/*
 * Each resume stores the incoming result, sets the label's sign bit and calls refreshSession with
 * null and this object; apart from the presenter, result and label are its only fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.refreshSession
class RefreshSessionContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // For example, label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return presenter.refreshSession(null, this)
    }
}
