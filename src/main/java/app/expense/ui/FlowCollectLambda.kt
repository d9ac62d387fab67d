package app.expense.ui

import android.net.Uri
import app.flow.CollectorAdapter
import app.flow.ImagePickerSession
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the session's result flow for [tag] and hands values to [onEmit]
 */
class FlowCollectLambda(
    private val source: ImagePickerSession?,
    private val tag: String,
    private val onEmit: (Uri) -> Unit
) {
    suspend operator fun invoke(it: CoroutineScope) {
        // Without a session or a result flow, nothing is collected and the coroutine ends at once.
        val source = this.source ?: return
        val resultFlow = source.resultFlow ?: return
        // Suspends until the flow completes or the scope is cancelled.
        resultFlow.collect(CollectorAdapter(6, tag, onEmit))
    }
}
