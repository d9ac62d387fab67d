package app.ui2

/**
 * Data class representing a key event.
 *
 * @property value The value associated with the key event, represented as a string.
 */
data class OnKeyEvent(val value: String) : KeyEventSource
