package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * A [Painter] that draws a region of an [ImageBitmap], stretched to the bounds it is drawn into.
 *
 * @param image The [ImageBitmap] to draw.
 * @param srcOffset Offset of the region to draw from the source image.
 * @param srcSize Size of the region to draw from the source image. If it does not match the
 *                size of the bounds then the region is stretched to fit.
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset,
    private val srcSize: IntSize
) : Painter() {
    private var alpha : Float = 1.0f
    private var pendingColorFilter : ColorFilter? = null

    var filterQuality: FilterQuality = FilterQuality.Low

    /**
     * The intrinsic size is always the source region size, not the image size.
     */
    private val dstSize = srcSize

    /**
     * Rejects negative offsets or sizes, and a region wider or taller than the image.
     */
    init {
        require(srcOffset.x >= 0 && srcOffset.y >= 0)
        require(srcSize.width >= 0 && srcSize.height >= 0)
        require(srcSize.width <= image.width && srcSize.height <= image.height)
    }

    override val intrinsicSize: Size
        get() = dstSize.toSize()

    /**
     * Returning true tells Painter.draw that alpha is applied in onDraw, so no paint layer is
     * needed.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Same as applyAlpha: the filter is passed to drawImage instead of a layer.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.pendingColorFilter = colorFilter
        return true
    }

    override fun onDraw(drawScope: DrawScope) {
        // The source region is stretched over the whole draw area, rounded to whole pixels
        val drawSize = IntSize(Math.round(drawScope.size.width), Math.round(drawScope.size.height))
        drawScope.drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = drawSize,
            alpha = alpha,
            colorFilter = pendingColorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and color filter are left out because draw resets them on each call. hashCode uses the
     * same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=$srcOffset, " +
            "srcSize=$srcSize, " +
            "filterQuality=$filterQuality)"
    }
}
