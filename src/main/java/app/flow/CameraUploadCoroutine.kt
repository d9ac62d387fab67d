/*
 * Uploads a signature image from a Uri and reports loading, then data tagged CAMERA_UPLOAD or an
 * error, on the uploader's channel, with onUploaded running before the data is emitted.
 */
package app.flow

import android.net.Uri
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading

suspend fun cameraUploadCoroutine(repository: SignatureUploader, uri: Uri, onUploaded: (String) -> Unit) {
    repository.channel.emit(AsyncLoading<UploadResult>())
    try {
        val uploaded = repository.uploadSignature(uri)
        onUploaded(uploaded)
        repository.channel.emit(AsyncData(UploadResult("CAMERA_UPLOAD", uploaded, null), false))
    } catch (e: Exception) {
        repository.channel.emit(AsyncError<UploadResult>(e, false))
    }
}
