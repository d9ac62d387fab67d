package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** An image to draw into and to draw with. */
typealias ImageBuffer = ImageBitmap

/** The Android bitmap behind the image. */
val ImageBitmap.bitmap: Bitmap
    get() = asAndroidBitmap()
