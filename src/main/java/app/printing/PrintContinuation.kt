/*
 * Resumable frame for PrintViewModel.printDocument that holds public slots for the call's state.
 * When resumed, it records the result, sets the sign bit of flags and calls printDocument again,
 * passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.printing

import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.model.Printer
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
class PrintContinuation(
    @JvmField val owner: PrintViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var service: PrintViewModel? = null
    var document: SalesDocumentEntity? = null
    var printer: Printer? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit, so any other flag bits stay as they were.
        this.flags = this.flags or Int.MIN_VALUE
        return (owner::printDocument as (Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(null, this)
    }
}
