package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background and focus modifiers for the shrunk calls; colours come packed in a Long. */
object Decorations {
    @JvmStatic
    fun background(modifier: Modifier?, color: Long, shape: Shape): Modifier =
        (modifier ?: Modifier).background(Color(color.toULong()), shape)

    @JvmStatic
    fun focusRequester(modifier: Modifier?, requester: FocusRequester): Modifier =
        (modifier ?: Modifier).focusRequester(requester)
}
