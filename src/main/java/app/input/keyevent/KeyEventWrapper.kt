package app.input.keyevent

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {

    /** The wrapped Android event under the name the key handlers read (DispatchFunction kind 26). */
    val event: KeyEvent get() = nativeKeyEvent

    /**
     * Equality and hash both delegate to the wrapped event, so equals and hashCode stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
