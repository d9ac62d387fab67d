/*
 * Each resume stores the incoming result, sets the label's sign bit and calls saveSession with
 * this object as its only argument; a presenter slot goes along with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.saveSession
class SaveSessionContinuation(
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
        // Label 2 becomes -2147483646, with the step bits left intact.
        label = label or Int.MIN_VALUE
        return presenter.saveSession(this)
    }
}
