/*
 * Each resume stores the incoming result, sets the label's sign bit and calls resolveCredentials
 * with two nulls and this object; it also carries one Serializable slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LoginPresenter.resolveCredentials
class ResolveCredentialsContinuation(
    @JvmField val presenter: LoginPresenter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Serializable? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit changes: label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return presenter.resolveCredentials(null, null, this)
    }
}
