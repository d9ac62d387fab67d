package app.flow

import android.net.Uri

/**
 * Receives the image a picker returned, or null when the pick was cancelled.
 */
fun interface ImagePickListener {
    fun onImagePicked(uri: Uri?)
}
