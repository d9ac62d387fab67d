/*
 * Pairs an optional g_2 value with integer width and height, compared field by field.
 */
package app.drawing.compose

import app.ui.screensize.g_2

public class SizeSpec(
    public val size: g_2?,

    public val width: Int,

    public val height: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeSpec) return false

        if (size != other.size) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size?.hashCode() ?: 0
        // A width or height of 0 adds nothing before the multiply, so such fields only scale the
        // running hash.
        result = (31 * result + (if (width != 0) z.k.e(width) else 0)) * 887503681
        result = (result + (if (height != 0) z.k.e(height) else 0)) * 887503681
        return result
    }


}
