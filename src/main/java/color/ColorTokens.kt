package color

import androidx.compose.ui.graphics.Color

/**
 * A colour kept as its packed Long (the value of a Compose Color).
 */
object ColorTokens {

    /** The Compose stability flag a generated hashCode reads; it does not change the hash. */
    const val stable = 0

    /** As Color's toString, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = first == second
}
