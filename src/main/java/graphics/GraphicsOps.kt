package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colour and shape values for calls that take colours as Long. */
object GraphicsOps {
    @JvmField
    val RECT_SHAPE: Shape = RectangleShape

    /** The packed colour of an ARGB value such as 0xFF000000. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
