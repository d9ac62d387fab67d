/*
 * Keyboard action that clears focus through the FocusManager; id 0 accepts a null scope, and any
 * other id requires a non-null KeyboardActionScope and throws on null.
 */
package app.purchase2

import app.density.StringUtils
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardDoneAction(
    private val focusRequester: FocusManager,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                p1 as KeyboardActionScope?
                focusRequester.clearFocus()
            }
            else -> {
                p1 as KeyboardActionScope
                focusRequester.clearFocus()
            }
        }
    }
}
