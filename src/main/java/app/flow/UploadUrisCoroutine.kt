package app.flow

import android.net.Uri
import kotlinx.coroutines.coroutineScope
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading

suspend fun uploadUrisCoroutine(
    uploader: ImagePickerSession, uri: Uri, name: String?, extra: Any?) {
    try {
        // Emitted inside try, so a failure while emitting the loading state is reported as
        // AsyncError.
        uploader.channel.emit(AsyncLoading<UploadResult>())
        // Uploads a one-element batch and uses only its first URL.
        val url = coroutineScope { SignatureUploadBatch(arrayOf(uri)).collectLocations(this) }.first()
        uploader.channel.emit(AsyncData(UploadResult(name, url!!, extra), false))
    } catch (e: Exception) {
        uploader.channel.emit(AsyncError<UploadResult>(e, false))
    }
}
