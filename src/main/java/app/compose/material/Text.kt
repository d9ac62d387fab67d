/*
 * Draws material3 Text for callers that pass colours, text units and overflow as primitives. show
 * decodes them: the colour Long is read bit for bit as a Color, and fontSize, letterSpacing and
 * lineHeight go through textUnit. The overflow int goes through a three-way table, a null modifier
 * becomes the empty Modifier and a null style becomes the current LocalTextStyle. Display, draw,
 * label, render and text pass all seventeen arguments to show in order, so a change to show's
 * parameters has to be repeated in each of them and in TextCalls.
 */
package app.compose.material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * material3 Text for the Java screens. Colors come as the packed value of a Color and sizes as
 * the packed value of a TextUnit (0 is unspecified), the overflow as its int value; the Compose
 * compiler adds the Composer, the two changed and the defaults parameters those screens pass.
 */
object Text {

    /** A packed TextUnit: the unit type in the high word (1 sp, 2 em), the value's bits in the low word. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are the raw bits of the Float value; they are read whatever the unit.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Only bits 32 to 39 are tested, so any other pattern gives Unspecified, including the 0
        // the defaults pass. material3 then takes that size from the style.
        return when (packed and 0xFF00000000L) {
            // Type 1 is sp: 0x1_4180_0000 holds 0x41800000, the bits of 16.0f, and gives 16.sp.
            0x100000000L -> TextUnit(value, TextUnitType.Sp)
            // Type 2 is em: 0x2_3F80_0000 gives 1.em.
            0x200000000L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    /**
     * The defaults match material3 Text's own. An Unspecified colour lets the style or content
     * colour apply, overflow 1 is Clip and maxLines Int.MAX_VALUE sets no limit. style is read
     * from LocalTextStyle where this is composed.
     */
    @JvmStatic
    @JvmName("show")
    @Composable
    fun show(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current
    ) {
        // Arguments are passed by name, so their order here need not follow material3's parameter
        // list.
        androidx.compose.material3.Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            fontSize = textUnit(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = textUnit(lineHeight),
            overflow = when (overflow) {
                // The ints are TextOverflow's own values: 1 Clip, 2 Ellipsis, 3 Visible.
                2 -> TextOverflow.Ellipsis
                // Any other int, such as 0, a negative value or 4 and above, falls to Clip.
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style ?: LocalTextStyle.current
        )
    }

    // Other names of show used by the screens

    @JvmStatic
    @JvmName("Display")
    @Composable
    fun Display(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current
    ) = show(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )

    /**
     * Same as show under another name. Its defaults are evaluated here and passed on explicitly,
     * so show's defaults never apply through it.
     */
    @JvmStatic
    @JvmName("draw")
    @Composable
    fun draw(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current
    ) = show(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )

    /**
     * label forwards the same seventeen arguments to show in the same order. The two parameter
     * lists must stay alike, or a value of the same type, such as one of the Long sizes, lands in
     * the wrong slot.
     */
    @JvmStatic
    @JvmName("label")
    @Composable
    fun label(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current
    ) = show(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )

    /**
     * render does the same. Its style default, like show's, is read from LocalTextStyle at this
     * call.
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current
    ) = show(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )

    /**
     * Inside text, the name text refers to the String parameter, so the call passes the string to
     * show.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current
    ) = show(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )
}
