package painter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base for drawing content into a bounded area with a given alpha and color filter. A subclass
 * either applies alpha and filter itself or lets draw use an offscreen layer.
 */
abstract class Painter {

    /**
     * Size of the content this painter draws.
     */
    abstract val intrinsicSize: Size

    /**
     * Subclasses may implement this to apply properties that can affect rendering
     * based on the alpha parameter provided to [draw].
     *
     * @see applyColorFilter
     * @return true if the properties were applied as an optimization, false otherwise. False will
     * cause [onDraw] to render to a different layer before rendering to the destination
     * target to apply the given alpha.
     */
    protected abstract fun applyAlpha(alpha: Float): Boolean

    /**
     * Subclasses may implement this to apply properties that can affect rendering
     * based on the [ColorFilter] parameter provided to [draw].
     *
     * @see applyAlpha
     * @return true if the ColorFilter was applied as an optimization, false otherwise. False will
     * cause [onDraw] to render to a different layer to apply the given [ColorFilter]
     */
    protected abstract fun applyColorFilter(colorFilter: ColorFilter?): Boolean

    /**
     * Subclasses may implement this to update any properties relevant based
     * on the [LayoutDirection] given via [draw]
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    protected abstract fun onDraw(drawScope: DrawScope)

    /* ktlint-disable no-multi-spaces */
    private var paint       : Paint?      = null
    private var usePaintLayer           : Boolean = false
    private var colorFilter : ColorFilter? = null
    private var alpha       : Float       = DefaultAlpha
    /* ktlint-enable no-multi-spaces */

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    // Draws into the top left [size] area of the scope; alpha and color filter that the
    // subclass does not apply itself are applied through a paint layer.
    fun draw(drawScope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        // Only a changed alpha is passed on, so applyAlpha runs once per change.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Full opacity needs no layer, so the cached paint is reset and the layer is
                // dropped.
                if (alpha == DefaultAlpha) {
                    paint?.alpha = alpha
                    usePaintLayer = false
                } else {
                    usePaintLayer = true
                    (this.paint ?: Paint().also { this.paint = it }).alpha = alpha
                }
            }
            // Stored even when the subclass applied it, so the next call with the same value does
            // nothing.
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            // As with alpha, a null filter drops the layer, and a non-null one the subclass
            // refuses needs it.
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    usePaintLayer = false
                } else {
                    usePaintLayer = true
                    (this.paint ?: Paint().also { this.paint = it }).colorFilter = colorFilter
                }
            }
            this.colorFilter = colorFilter
        }

        if (layoutDirection != drawScope.layoutDirection) {
            onLayoutDirectionChanged(drawScope.layoutDirection)
            layoutDirection = drawScope.layoutDirection
        }

        // Shrinks the scope to the top left [size], e.g. a 100 x 80 scope with size 60 x 50 is
        // inset by 40 on the right and 30 at the bottom.
        val widthOffset = drawScope.size.width - size.width
        val heightOffset = drawScope.size.height - size.height
        drawScope.drawContext.transform.inset(0f, 0f, widthOffset, heightOffset)
        try {
            // Nothing is drawn when fully transparent or empty, but the inset is still undone.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                if (usePaintLayer) {
                    val canvas = drawScope.drawContext.canvas
                    // The layer covers only the drawn area. The paint carries the alpha and filter
                    // onto the destination on restore.
                    canvas.saveLayer(
                        Rect(
                            0f,
                            0f,
                            size.width,
                            size.height
                        ),
                        paint ?: Paint().apply { paint = this }
                    )
                    // restore in finally keeps save and restore balanced if onDraw throws.
                    try {
                        onDraw(drawScope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            // Must mirror the inset above exactly, or later drawing in this scope stays shrunk.
            drawScope.drawContext.transform.inset(-0f, -0f, -widthOffset, -heightOffset)
        }
    }
}
