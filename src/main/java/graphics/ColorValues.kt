package graphics

import androidx.compose.ui.graphics.Color

/** Packed colour values (Color.value) for calls that take colours as Long. */
object ColorValues {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()
}
