package app.purchase2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block of the document form: detects taps and hands them to [Expense].
 */
internal class DocumentLoadLambda(private val source: FocusManager) : suspend (PointerInputScope) -> Unit {

    /**
     * Tap detection suspends here until the pointer-input block is cancelled.
     */
    override suspend fun invoke(flow: PointerInputScope) {
        // Each tap goes to an Expense built from this focus manager and 0.
        flow.detectTapGestures(onTap = Expense(source, 0))
    }
}
