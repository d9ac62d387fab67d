/*
 * Draws the image source tinted by color. On API 29 and above the filter comes from s0.n_2; on
 * older versions it is a PorterDuffColorFilter built from the converted ARGB value and mode. Both
 * paths use the same mode value.
 */
package screens

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import s0.L_2
import s0.O_2
import u0.d_2

class DrawBackground(
    val source: O_2,
    val color: Long
) : Function1<d_2, Unit> {
    override fun invoke(drawScope: d_2) {
        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            s0.n_2.a.a(color, 24)
        } else {
            val argb = L_2.E(color)
            val mode = L_2.H(24)
            PorterDuffColorFilter(argb, mode)
        }
        val tint = s0.m_2(color, 24, filter)
        r3.a_2.m(drawScope, source, 0L, 0L, 0f, null, tint, 94)
    }
}
