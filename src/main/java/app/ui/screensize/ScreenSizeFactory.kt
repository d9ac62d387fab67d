/*
 * Size factory that reports a square size whose two sides both equal the larger display dimension
 * in pixels. Equality and hash follow the context alone.
 */
package app.ui.screensize

import android.content.Context
import app.request.CreationExtras
import kotlin.math.max

class ScreenSizeFactory(val context: Context) : SizeFactory {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeFactory && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun create(creationExtras: CreationExtras): Size {
        val metrics = context.resources.displayMetrics
        // The larger of width and height is used for both sides. For example, a 1080 by 2400
        // display gives 2400 by 2400.
        val max = max(metrics.widthPixels, metrics.heightPixels)
        val dimension = PixelDimension(max)
        return Size(dimension, dimension)
    }
}
