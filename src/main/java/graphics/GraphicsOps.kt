package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colour and shape values for calls that take colours as Long. */
object GraphicsOps {
    @JvmField
    val RECT_SHAPE: Shape = RectangleShape

    /** The packed colour of an ARGB value such as 0xFF000000. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** A new image of width by height; config 1 is ImageBitmapConfig.Alpha8, any other Argb8888. */
    @JvmStatic
    fun createImage(width: Int, height: Int, config: Int): ImageBitmap =
        ImageBitmap(width, height, if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888)

    /** A canvas that draws into [image]. */
    @JvmStatic
    fun canvasFor(image: ImageBitmap): Canvas = Canvas(image)
}
