/*
 * Keeps the saved locals of a suspending CategoriesRealmAdapter.collectEntries call between
 * suspensions. The suppressions let it extend the library-internal ContinuationImpl. On resume,
 * invokeSuspend stores the result, sets label's top bit and calls collectEntries again with this
 * same frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.session

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState(private val owner: CategoriesRealmAdapter, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var resultMap: Map<Any?, Any?>? = null
    var entries: Iterator<Any?>? = null
    var current: ConversionRow? = null
    var source: Kc.a_2? = null
    var accumulated: Map<Any?, Any?>? = null
    var pendingValue: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collectEntries(this)
    }
}
