/*
 * Routes drawable invalidation and scheduling according to the mode fixed at construction. Modes
 * other than 0 and 1 post runnables to a Handler taken from a lazy value and, on invalidation,
 * store the drawable's intrinsic size in the painter.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.ui.geometry.Size
import app.geometry.SizeUtil
import ui.painter.a_2
import ui.painter.c_2

/**
 * Drawable callback whose behaviour depends on [mode]: 0 forwards to a [HostDrawable],
 * 1 forwards scheduling to an optional wrapped callback, any other value updates a painter.
 */
class DrawableCallback(
    @JvmField var target: Any?,
    @JvmField val mode: Int
) : Drawable.Callback {

    /**
     * Mode 1 with no target ignores invalidation, and its scheduling calls reach nothing.
     */
    constructor() : this(null, 1)

    private fun dispatchDrawable(who: Drawable) {
    }

    override fun invalidateDrawable(who: Drawable) {
        when (mode) {
            // In mode 0 the target must be a HostDrawable, or the cast throws ClassCastException.
            0 -> (target as HostDrawable).invalidateSelf()
            1 -> Unit
            else -> {
                val painter = target as a_2
                painter.x.value = painter.x.value + 1
                c_2.a
                val drawable = painter.w
                // 9205357640488583168L is the packed size with both dimensions unspecified (NaN)
                val size = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
                    // Both intrinsic dimensions must be non-negative; a drawable reporting -1 for
                    // either gets the unspecified size, while 48 by 32 is packed from those two
                    // ints.
                    SizeUtil.packSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
                else 9205357640488583168L
                // The painter's size state therefore holds either the real intrinsic size or the
                // unspecified one.
                painter.y.value = Size(size)
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (mode) {
            // The host drawable owns the runnable here, so who is not passed on.
            0 -> (target as HostDrawable).scheduleSelf(what, `when`)
            // A null wrapped callback drops the request silently.
            1 -> (target as Drawable.Callback?)?.scheduleDrawable(who, what, `when`)
            else -> ((c_2.a as Lazy<*>).value as Handler).postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (mode) {
            0 -> (target as HostDrawable).unscheduleSelf(what)
            // Removal mirrors scheduleDrawable for each mode, so a runnable is removed through the
            // same route that posted it.
            1 -> (target as Drawable.Callback?)?.unscheduleDrawable(who, what)
            else -> ((c_2.a as Lazy<*>).value as Handler).removeCallbacks(what)
        }
    }
}
