package composeops

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A draw scope that draws into a canvas of its own choosing: [drawParams] holds the density, layout
 * direction, canvas and size (packed) the next drawing uses; each drawing runs in a CanvasDrawScope
 * set to them.
 */
class DrawingScope {
    private val scope = CanvasDrawScope()

    val drawParams = DrawingParams()

    val drawContext = DrawingContext(this)

    class DrawingParams {
        var density: Density = Density(1f)
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        var canvas: Canvas? = null
        var size: Long = 0L
    }

    class DrawingContext(private val owner: DrawingScope) {
        /** The packed size of the drawing area. */
        fun currentSize(): Long = owner.drawParams.size
    }

    private fun run(block: DrawScope.() -> Unit) {
        val params = drawParams
        scope.draw(params.density, params.layoutDirection, params.canvas!!, unpackSize(params.size), block)
    }

    /**
     * A rectangle from the origin of packed [size]; with bit 64 of [defaults] clear the blend mode is
     * given as Clear, so the rectangle erases what lies under it; with bit 8 set no alpha is given
     * and the rectangle is opaque.
     */
    fun drawRectangle(color: Long, size: Long, alpha: Float, defaults: Int) {
        val shownAlpha = if ((defaults and 8) == 0) alpha else 1f
        run {
            if ((defaults and 64) == 0) {
                drawRect(Color(color.toULong()), Offset.Zero, unpackSize(size), alpha = shownAlpha, blendMode = BlendMode.Clear)
            } else {
                drawRect(Color(color.toULong()), Offset.Zero, unpackSize(size), alpha = shownAlpha)
            }
        }
    }

    /** A filled circle of [radius] around the packed [center]. */
    fun drawCircle(color: Long, radius: Float, center: Long) {
        run {
            drawCircle(Color(color.toULong()), radius, Offset(unpackX(center), unpackY(center)))
        }
    }

    private fun unpackSize(packed: Long): Size = Size(unpackX(packed), unpackY(packed))

    private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
