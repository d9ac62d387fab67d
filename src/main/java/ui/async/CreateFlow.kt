package ui.async

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A one-shot load as a flow of states: loading first, then the block's result, or its failure as an error state (a
 * cancellation is passed on, not reported).
 */
fun <T> createFlow(block: suspend () -> T): Flow<ResultState<T>> = flow {
    emit(AsyncLoading())
    val result = try {
        AsyncData(block())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        AsyncError<T>(e)
    }
    emit(result)
}
