package modifiers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's padding modifiers (PaddingKt) in the argument shape of the shrunk calls: values in dp
 * as plain floats; where a mask comes last, its bits mark the arguments left at their default,
 * which for padding is 0 dp, the value those positions carry anyway.
 */
object Paddings {
    /** PaddingValues(horizontal) with the vertical padding left at 0 (mask 2). */
    @JvmStatic
    fun values(mask: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    @JvmStatic
    fun padding(modifier: Modifier?, values: PaddingValues): Modifier = (modifier ?: Modifier).padding(values)

    @JvmStatic
    fun padding(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier =
        (modifier ?: Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical)

    @JvmStatic
    fun padding(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        (modifier ?: Modifier).padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun values(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
