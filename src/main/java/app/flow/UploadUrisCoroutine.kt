/*
 * Uploads one picked image for an ImagePickerSession and reports loading, data or an error on its
 * channel. The UploadUrisCoroutine class wraps the same call as a suspend block that takes a
 * scope.
 */
package app.flow

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading

suspend fun uploadUrisCoroutine(
    uploader: ImagePickerSession, uri: Uri, name: String?, extra: Any?) {
    try {
        uploader.channel.emit(AsyncLoading<UploadResult>())
        // A one-element batch collects upload locations within a child scope, and first() takes
        // the only one. A null location makes !! throw, and that exception is emitted as an error.
        val url = coroutineScope { SignatureUploadBatch(arrayOf(uri)).collectLocations(this) }.first()
        uploader.channel.emit(AsyncData(UploadResult(name, url!!, extra), false))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uploader.channel.emit(AsyncError<UploadResult>(e, false))
    }
}

/** The upload as the coroutine block app.callbacks.DispatchFunction launches for a picked image (completion unused). */
class UploadUrisCoroutine(
    private val uploader: ImagePickerSession,
    private val uri: Uri,
    private val name: String?,
    private val extra: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = uploadUrisCoroutine(uploader, uri, name, extra)
}
