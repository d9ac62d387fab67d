/*
 * Lays out a four-row grid of equal-width text buttons whose taps all edit one remembered string.
 * Each tap computes the new text from the key, stores it, then passes it to onInput, so the
 * callback always sees the text after that key.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A numeric keypad (1-9, point, 0, delete). It keeps the typed text itself and hands the whole text to
 * [onInput] after every key (the discount editor shows and checks that text).
 */
@Composable
fun NumberPad(onInput: (String) -> Unit) {
    // remember keeps the text across recompositions; it starts empty and only this pad writes it.
    val text = remember { mutableStateOf("") }
    // Key labels double as the values matched in onClick: a point on empty text gives "0.", on
    // "12" gives "12.", and on "1.5" is ignored.
    val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(".", "0", "\u232B"))
    Column(Modifier.fillMaxWidth()) {
        rows.forEach { keys ->
            Row(Modifier.fillMaxWidth()) {
                keys.forEach { key ->
                    TextButton(
                        onClick = {
                            val current = text.value
                            text.value = when (key) {
                                "\u232B" -> current.dropLast(1)
                                // One decimal point at most
                                "." -> if (current.contains('.')) current else (if (current.isEmpty()) "0." else "$current.")
                                else -> current + key
                            }
                            onInput(text.value)
                        },
                        modifier = Modifier.weight(1f).height(56.dp)
                    ) {
                        Text(text = key, fontSize = 22.sp)
                    }
                }
            }
        }
    }
}
