package app.util2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy with packed values: defaults has a set bit for each argument left as the style has it (bit 0 color,
 * 1 fontSize, 2 fontWeight, 15 textAlign, as in TextStyle.copy's own order). The other arguments are never given.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
    letterSpacing: Long, background: Any?, textAlign: Int, lineHeight: Long, textIndent: Any?, lineBreak: Any?, defaults: Int
): TextStyle = style.copy(
    color = if ((defaults and 1) == 0) Color(color.toULong()) else style.color,
    fontSize = if ((defaults and 2) == 0) unpackTextUnit(fontSize) else style.fontSize,
    fontWeight = if ((defaults and 4) == 0) fontWeight else style.fontWeight,
    textAlign = if ((defaults and 0x8000) == 0) TextAlign.values()[textAlign - 1] else style.textAlign
)

/** A TextUnit from its packed form: the unit type in the high 32 bits (1 sp, 2 em), the value's float bits below. */
private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

// The type scale under its 2014 material names: headline = h5, display1 = h4, subheading = subtitle1.
val androidx.compose.material.Typography.heading: TextStyle
    get() = h5

val androidx.compose.material.Typography.display: TextStyle
    get() = h4

val androidx.compose.material.Typography.subheading: TextStyle
    get() = subtitle1
