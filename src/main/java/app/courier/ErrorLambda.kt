/*
 * A suspend callable that stores the error it receives in its error field and constructs an
 * Output.Error from it.
 */
package app.courier

import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.FlowCollector

private class ErrorLambda {
    var error: Throwable? = null
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        this.error = error
        Output.Error(error)
    }
}
