/*
 * Clips drawing to a full-height strip of the given width along the right edge; layoutDirection
 * and density are not read.
 */
package app.ui.payment2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

data class DrawerShape(
    private val width: Float
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Example: with a size 400 wide and width 120, the rectangle spans x 280 to 400 over the
        // whole height.
        return Outline.Rectangle(
            Rect(
                left = size.width - width,
                top = 0f,
                right = size.width,
                bottom = size.height
            )
        )
    }
}
