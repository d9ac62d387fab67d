package selection

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Places a handle's popup so that its [alignment] point (top-left or top-right) lies on the point the
 * [positionProvider] gives, relative to the anchor; while the point is unspecified the popup stays
 * where it was.
 */
class AlignedPositionProvider(
    private val alignment: Alignment?,
    private val positionProvider: HandlePositionProvider?
) : PopupPositionProvider {
    private var lastPosition = IntOffset.Zero

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val packed = positionProvider?.provide() ?: return lastPosition
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        if (x.isNaN() || y.isNaN()) {
            return lastPosition
        }
        val aligned = (alignment ?: Alignment.TopStart).align(popupContentSize, IntSize.Zero, layoutDirection)
        lastPosition = IntOffset(
            anchorBounds.left + x.roundToInt() + aligned.x,
            anchorBounds.top + y.roundToInt() + aligned.y
        )
        return lastPosition
    }
}
