/*
 * Focuses a text field, waits, then selects all of its text by rewriting the shared TextFieldValue
 * state; update must run in a coroutine.
 */
package app.changecost

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

internal class DelayedSelectionUpdate(
    private val controller: FocusRequester,
    private val textState: MutableState<TextFieldValue>
) {
    suspend fun update() {
        controller.requestFocus()
        // espera 250 ms
        delay(250L)
        // selecciona todo el texto
        val newRange = textState.value.text.let { TextRange(0, it.length) }
        textState.value = textState.value.copy(selection = newRange)
    }
}
