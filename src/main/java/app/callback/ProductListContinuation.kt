/*
 * Resumption object for LoginPresenter.loadProductList; invokeSuspend keeps the value it is given
 * as is and calls loadProductList with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductListContinuation(
    private val repository: LoginPresenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository2: LoginPresenter? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting Int.MIN_VALUE leaves the low bits alone: 3 turns into -2147483645.
        labelBits = labelBits or Int.MIN_VALUE
        return repository.loadProductList(this)
    }
}
