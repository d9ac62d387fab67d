/*
 * Holds a ripple color and an optional AlphaValues, with equals, hashCode and toString written by
 * hand over just those two fields. The class takes no constructor arguments, and both fields are
 * vals with fixed initial values.
 */
package app.compose.material

import app.graphics.ColorTokens
import app.ripple.AlphaValues

/**
 * Configuration for ripple theme: base ripple color and alpha.
 */
class RippleConfiguration {
    val color: ULong = ColorTokens.UNSPECIFIED
    val rippleAlpha: AlphaValues? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when (other) {
            !is RippleConfiguration -> false
            else -> when {
                !ColorTokens.sameColor(this.color, other.color) -> false
                this.rippleAlpha != other.rippleAlpha -> false
                else -> true
            }
        }
    }
    override fun hashCode(): Int {
        // Combines the two fields as 31 times the color hash plus the alpha hash, using 0 when
        // rippleAlpha is null.
        return 31 * this.color.hashCode() + (this.rippleAlpha?.hashCode() ?: 0)
    }
    override fun toString(): String {
        return "RippleConfiguration(color=" + ColorTokens.describe(this.color) + ", rippleAlpha=" + this.rippleAlpha + ')'
    }
}
