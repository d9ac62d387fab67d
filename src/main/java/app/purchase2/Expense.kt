package app.purchase2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Tap handler of the document form ([DocumentLoadLambda]): a tap outside the fields clears the
 * focus, which also hides the keyboard. kind 0 is the only kind in use.
 */
internal class Expense(private val focusManager: FocusManager, private val kind: Int) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
