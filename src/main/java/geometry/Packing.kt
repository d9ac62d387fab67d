package geometry

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** Geometry values packed in a Long as Size keeps them: the first float's bits high, the second's low. */
object Packing {
    /** The packed Size of width by height. */
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun pack(width: Int, height: Int): Long = pack(width.toFloat(), height.toFloat())

    /** The arrow between the current price and the discounted one. */
    @JvmStatic
    fun arrowIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
