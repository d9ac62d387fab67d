/*
 * Turns Boolean, keyboard-action or key events into onChange calls, with the behaviour picked by
 * the kind code. Kinds 0, 1 and 3 ignore the event and resend the captured text; kind 2 and every
 * other kind edit that text with the key and send a string or a Float. Each call edits the
 * construction-time snapshot, never the previous result.
 */
package app.expense.ui

import androidx.compose.foundation.text.KeyboardActionScope
import app.ui2.KeyEventSource
import app.ui2.NoOpStateHolder
import app.ui2.OnKeyEvent
import app.flow.TextFormatUtils

/**
 * Forwards field input and key events to [onChange]
 */
class InputKeyHandler(
    private val text: String,
    private val onChange: (Any?) -> Unit,
    private val kind: Int
) : (Any) -> Unit {

    constructor(onChange: (Any?) -> Unit, text: String, kind: Int) : this(text, onChange, kind)

    override fun invoke(it: Any) {
        when (kind) {
            KIND_1 -> {
                val c = it as Boolean
                onChange(text)
            }
            KIND_INT -> {
                val c = it as Boolean
                onChange(text)
            }
            KIND_FLOAT -> {
                val c = it as KeyEventSource
                val v = when (c) {
                    NoOpStateHolder.Backspace -> {
                        var text = text
                        // Backspace on empty text leaves it empty; otherwise it drops the last
                        // character, so "12." becomes "12".
                        if (text.length > 0) text = text.take(text.length - 1)
                        text
                    }
                    is OnKeyEvent -> {
                        var text = text + c.value
                        // A lone separator gets a leading zero, so "." becomes "0." before the
                        // parse check below.
                        if (text == "." || text == ",") text = "0" + text
                        text
                    }
                    NoOpStateHolder.Clear -> ""
                    else -> text
                }
                // Forward only empty input or input that parses as a number
                if (v.isEmpty() || TextFormatUtils.parseFloatOrNull(v) != null) {
                    onChange(v)
                }
            }
            KIND_STATE -> {
                val c = it as KeyboardActionScope
                onChange(text)
            }
            else -> {
                // Same key editing as kind 2, but with no leading-zero step and no parse filter.
                val c = it as KeyEventSource
                var text = text
                text = when (c) {
                    NoOpStateHolder.Backspace -> {
                        if (text.length > 0) text = text.take(text.length - 1)
                        text
                    }
                    is OnKeyEvent -> text + c.value
                    NoOpStateHolder.Clear -> ""
                    else -> text
                }
                // Empty text is sent as -1f, and text that does not parse, such as "1..", is sent
                // as null.
                val number = if (text.isEmpty()) -1f else text.toFloatOrNull()
                onChange(number)
            }
        }
    }

    companion object {
        private const val KIND_1 = 0
        private const val KIND_INT = 1
        private const val KIND_FLOAT = 2
        private const val KIND_STATE = 3
    }
}
