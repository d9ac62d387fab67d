/*
 * Compose Painter that draws an Android Drawable. Its intrinsic size comes from the drawable's
 * intrinsic dimensions. While the painter is remembered, the drawable's callback turns
 * invalidations into a state change that onDraw reads, so animated drawables redraw. Scheduled
 * frames are posted to the main looper. Alpha, color filter and layout direction are passed
 * straight to the drawable.
 */
package ui.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable.Callback
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * A counter, not an alpha value. It is raised on each invalidation and read in onDraw so that
     * Compose redraws.
     */
    private val alphaState = mutableStateOf(0)

    /**
     * A negative intrinsic dimension, such as the -1 of a drawable without a size, gives
     * Size.Unspecified. Otherwise the bounds start at the intrinsic size.
     */
    private val sizeState = mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    ).also {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size get() = sizeState.value

    /**
     * Kept in a field because Drawable holds its callback weakly. Without this strong reference,
     * the callback could be collected while the drawable is still attached.
     */
    private val callback by lazy {
        object : Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Bumping the state read in onDraw triggers a redraw
                alphaState.value = alphaState.value + 1
            }

            /**
             * The when value is in uptime milliseconds, which is the time base that postAtTime
             * expects.
             */
            override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
                MainHandlerFactory.invoke()
                    .postAtTime(what, `when`)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                MainHandlerFactory.invoke().removeCallbacks(what)
            }
        }
    }

    /**
     * The callback is attached before the drawable is made visible and started, so invalidations
     * from its first frames are caught.
     */
    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    /**
     * Steps run in the reverse order of onRemembered. Clearing the callback stops further redraw
     * requests.
     */
    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onAbandoned() = onForgotten()

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0 to 1 onto 0 to 255. For example, 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 0xFF).roundToInt().coerceIn(0, 0xFF)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own answer about whether the new direction changed it.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        val drawIntoCanvas = drawContext.canvas
        @Suppress("UNUSED_VARIABLE")
        val mustInvalidateForAnimation = alphaState.value // Creates a dependency on alpha state to redraw
        val width = size.width.roundToInt()
        val height = size.height.roundToInt()
        // Bounds follow the current draw size on every frame. A width of 100.6 becomes 101.
        drawable.setBounds(0, 0, width, height)
        // restore runs in finally, so the canvas state is put back even if draw throws.
        try {
            drawIntoCanvas.save()
            drawable.draw(drawIntoCanvas.nativeCanvas)
        } finally {
            drawIntoCanvas.restore()
        }
    }
}
