package app.ui2

/**
 * A key of the numeric keypad: a character to append (OnKeyEvent), or one of the two editing keys of NoOpStateHolder.
 */
interface KeyEventSource
