package input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui2.NumericKeypad

/**
 * The amount typed on the numeric keypad: every key press reports the whole text. "DEL" drops the
 * last character and "CLEAR" (long press) empties it, as in EditableQuantityField.
 */
@Composable
fun QuantityInput(onValueChange: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    NumericKeypad { key ->
        text.value = when (key) {
            "DEL" -> text.value.dropLast(1)
            "CLEAR" -> ""
            else -> text.value + key
        }
        onValueChange(text.value)
    }
}
