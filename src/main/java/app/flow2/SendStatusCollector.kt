package app.flow2

import app.compose.material.MessageDuration
import app.compose.material.VmDeps
import app.flow.errorMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState

class SendStatusCollector(
    private val host: VmDeps,
    private val kind: Int,
) : FlowCollector<ResultState> {

    /**
     * Kind 0 reports only errors, as short messages; any other kind also reports successes through
     * handleResult.
     */
    override suspend fun emit(value: ResultState) {
        if (kind == 0) {
            if (value !is AsyncError) return
            host.messageSender.send(errorMessage(value.throwable), MessageDuration.Short)
            return
        }
        handleResult(value)
    }

    suspend fun handleResult(state: ResultState) {
        when (state) {
            is AsyncData<*> -> {
                host.messageSender.send("Envio exitoso")
                // emit stays suspended for one second after a success, so the next status is not
                // handled until then.
                delay(1000)
            }

            is AsyncError -> host.messageSender.send(errorMessage(state.throwable))
        }
    }
}
