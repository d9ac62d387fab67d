package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange

/** The scope of a pointer input handler that awaits events. */
typealias PointerScope = AwaitPointerEventScope

/** One pointer event: the changes of all its pointers. */
typealias PointerEventData = PointerEvent

/** The change of one pointer within an event. */
typealias PointerChange = PointerInputChange

/**
 * The event's type as a bit: Press 2, Release 4, Move 8, Enter 16, Exit 32, Scroll 64 (0 for an
 * unknown type).
 */
val PointerEvent.flags: Int
    get() = when (type) {
        PointerEventType.Press -> 2
        PointerEventType.Release -> 4
        PointerEventType.Move -> 8
        PointerEventType.Enter -> 16
        PointerEventType.Exit -> 32
        PointerEventType.Scroll -> 64
        else -> 0
    }

/** Whether the change was consumed by another handler. */
fun PointerInputChange.isConsumed(): Boolean = isConsumed
