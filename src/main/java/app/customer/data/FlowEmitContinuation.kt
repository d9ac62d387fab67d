@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.customer.data

import com.dorsaren.makipos.data.entity.CustomerEntity
import flow.CameraFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [CameraFlowCollector.emit]: keeps the value it is resumed with in
 * [result], sets the sign bit of [label] and calls emit again with itself.
 */
internal class FlowEmitContinuation(
    private val collector: CameraFlowCollector<CustomerEntity?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells emit that this call resumes a suspended run, so it continues from the
        // saved state instead of starting over.
        label = label or Int.MIN_VALUE
        // The value argument is null because emit takes the outcome from result.
        return collector.emit(null, this)
    }
}
