package common

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import composeops.PointerEvents
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object HashCombiner {
    /** prefix + text + suffix, e.g. ".name`" for a back-ticked column suffix. */
    @JvmStatic
    fun joinWithChar(suffix: Char, prefix: String, text: String): String = prefix + text + suffix

    /** Suspends until the next pointer event of [scope] arrives. */
    @JvmStatic
    suspend fun awaitEvent(scope: AwaitPointerEventScope): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { continuation -> PointerEvents.next(scope, continuation) }
}
