package handles

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import composeops.DrawingScope

/** The image, canvas and draw scope shared by the selection handles (AppHelpers.createHandleImage). */
object HandleImageCache {
    @JvmStatic
    var image: ImageBitmap? = null

    @JvmStatic
    var canvas: Canvas? = null

    @JvmStatic
    var drawScope: DrawingScope? = null
}
