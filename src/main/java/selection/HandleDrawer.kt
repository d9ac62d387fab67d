/*
 * Builds a modifier that draws a selection handle on top of its content. The theme's handle colour
 * is read from the composition on each call. The draw-cache block makes the handle image and tint
 * filter, which later draws reuse until the cache is rebuilt.
 */
package selection

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import app.util2.AppHelpers

/**
 * Draws a selection handle in the theme's handle colour: the round handle image, mirrored for a
 * handle that hangs left, while [iconVisible] says it is shown.
 */
class HandleDrawer(
    private val iconVisible: Function0<*>?,
    private val isLeft: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val handleColor = composer.consume(LocalTextSelectionColors).handleColor
        return modifier.then(Modifier.drawWithCache {
            // The radius is half the node's width, so a node 50 px wide gets a handle image of
            // radius 25 px.
            val radius = size.width / 2f
            val image = AppHelpers.createHandleImage(this, radius)
            val filter = ColorFilter.tint(handleColor)
            onDrawWithContent {
                drawContent()
                // A null iconVisible counts as shown. Only an explicit false hides the image, and
                // the content underneath is still drawn.
                if (iconVisible?.invoke() != false) {
                    if (isLeft) {
                        // Flips horizontally about the draw area's centre, the default pivot, so a
                        // left-hanging handle faces the other way.
                        scale(-1f, 1f) { drawImage(image, colorFilter = filter) }
                    } else {
                        drawImage(image, colorFilter = filter)
                    }
                }
            }
        })
    }
}
