@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

// The pieces of a text field's selection handle (ComposeUtils.selectionHandle), taken from
// foundation's selection manager, which only code that may see foundation's internals can reach.

/** The drag observer that moves the start or end handle of the field's selection. */
internal fun handleObserver(manager: TextFieldSelectionManager, isStartHandle: Boolean): TextDragObserver =
    manager.handleDragObserver(isStartHandle)

/** Where the start or end handle points, packed as Offset keeps it. */
internal fun handlePosition(manager: TextFieldSelectionManager, isStartHandle: Boolean): HandlePositionProvider =
    HandlePositionProvider { manager.getHandlePosition(isStartHandle).packedValue }

/** The pointer input of a handle: a press and drag on it goes to [observer]. */
internal fun handleGestures(observer: TextDragObserver, completion: Continuation<*>?): suspend PointerInputScope.() -> Unit =
    { detectDownAndDragGesturesWithObserver(observer) }

/** foundation's SelectionHandleInfo for HandleSemantics: its constructor takes an Offset, which Java can't pass. */
internal fun handleInfo(handle: Handle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(handle, Offset(position), anchor, visible)
