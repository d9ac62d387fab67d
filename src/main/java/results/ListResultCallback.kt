package results

import kotlinx.coroutines.channels.SendChannel
import ui.async.ResultState

/**
 * The sale creation's result channel (CanvasMatrix kind 25 holds SaleDocumentCreator's
 * callbackFlow scope) as SaleResultTask reports to it: each state goes out as the flow's Result,
 * an error as its failure and data as its success; complete closes the flow.
 */
class ListResultCallback(private val scope: Any?) {

    @Suppress("UNCHECKED_CAST")
    private val channel: SendChannel<Result<Any?>>
        get() = scope as SendChannel<Result<Any?>>

    fun deliver(state: ResultState<*>) {
        val throwable = state.throwable
        channel.trySend(if (state.isError && throwable != null) Result.failure(throwable) else Result.success(state.data))
    }

    fun complete(cause: Throwable?) {
        channel.close(cause)
    }
}
