/*
 * Collects the flow into the produce-state value while the lifecycle is at least minState.
 * repeatOnLifecycle cancels collection when the lifecycle drops below that state and restarts it
 * on return.
 */
package app.lifecycle2

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Collects [flow] into [observer] while [lifecycle] is at least in [minState]. */
suspend fun collectWhenStarted(lifecycle: Lifecycle, minState: Lifecycle.State, context: CoroutineContext, flow: Flow<Any?>, observer: ProduceStateScope<Any?>) {
        lifecycle.repeatOnLifecycle(minState) {
            // With an empty context, collection runs in the repeating block directly; otherwise it
            // switches to the given context first.
            if (context == EmptyCoroutineContext) {
                flow.collect({ observer.value = it })
                return@repeatOnLifecycle
            }
            withContext(context) { flow.collect({ observer.value = it }) }
        }
    }
