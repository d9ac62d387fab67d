/*
 * Starts one upload task in the owner's coroutine scope for each picked image URI. Kind 0 takes a
 * single nullable Uri and any other kind takes a list of nullable Uris; null entries are skipped.
 */
package app.flow

import coroutines.CoroutineLauncher

import android.net.Uri
import upload.UploadCallback

class UriUploadAction(val owner: SignatureUploader, val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(uri: Any?) {
        when (kind) {
            0 -> {
                val uri = uri as Uri?
                if (null != uri) {
                    CoroutineLauncher.launch(owner.scope, null, null, UriUploadTask(owner, uri, UploadCallback(1), null), 3)
                }
            }
            else -> {
                // For example, a list of three URIs with one null starts two upload tasks.
                val uriImages = uri as List<Uri?>
                uriImages.forEach { uri ->
                    if (uri != null) {
                        CoroutineLauncher.launch(owner.scope, null, null, UriUploadTask(owner, uri, UploadCallback(1), null), 3)
                    }
                }
            }
        }
    }
}
