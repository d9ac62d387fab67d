package textinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions built from the keyboard type and IME action codes. */
object KeyboardSettings {
    /**
     * keyboardType 9 is KeyboardType.Decimal and imeAction 7 is ImeAction.Done; a set bit in defaults (4: type,
     * 8: action) leaves that option at its default.
     */
    @JvmStatic
    fun create(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
        val type = if ((defaults and 4) == 0 && keyboardType == 9) KeyboardType.Decimal else KeyboardType.Unspecified
        val action = if ((defaults and 8) == 0 && imeAction == 7) ImeAction.Done else ImeAction.Unspecified
        return KeyboardOptions(keyboardType = type, imeAction = action)
    }
}
