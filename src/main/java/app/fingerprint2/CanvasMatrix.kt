package app.fingerprint2

import kotlinx.coroutines.channels.ProducerScope

/**
 * Result callback a background task reports to; kind 25 is the sale creation, whose
 * resultCallback is the ProducerScope of SaleDocumentCreator's callbackFlow.
 */
class CanvasMatrix(@JvmField val resultCallback: Any?, @JvmField val kind: Int) {

    /** Sends the failure to the flow and closes it. */
    fun onError(e: Exception) {
        @Suppress("UNCHECKED_CAST")
        val scope = resultCallback as ProducerScope<Result<Any?>>
        scope.trySend(Result.failure(e))
        scope.close()
    }
}
