/*
 * Performs one of two camera actions, chosen by caseIndex. Indexes 0, 1, 3 and 4 show a long toast
 * saying camera permission is needed. Index 2 and every other index create a temp .jpg in the
 * cache directory, wrap it in a FileProvider content URI, store that URI in state.photoUri and
 * launch state.takePhoto with it.
 */
package app.flow

import android.widget.Toast

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File

/**
 * Camera action of a [PickerState]: either warns that the camera permission is missing
 * or creates a temporary file in the cache and launches the camera into it.
 */
class PhotoCaptureAction(
    val state: PickerState,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                Toast.makeText(state.context as Context, "Se requieren permisos para acceder a la camara", Toast.LENGTH_LONG).show()
            }
            1 -> {
                Toast.makeText(state.context as Context, "Se requieren permisos para acceder a la camara", Toast.LENGTH_LONG).show()
            }
            2 -> {
                val context = state.context as Context
                // The authority is the package name plus .provider. A FileProvider with that
                // authority, whose paths cover the cache directory, must be declared, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File.createTempFile("temp", ".jpg", context.cacheDir),
                )
                // This is stored before the launch because PickerResultAdapter forwards
                // state.photoUri when the capture reports success.
                state.photoUri = uri
                state.takePhoto.launch(uri!!)
            }
            3 -> {
                Toast.makeText(state.context as Context, "Se requieren permisos para acceder a la camara", Toast.LENGTH_LONG).show()
            }
            4 -> {
                Toast.makeText(state.context as Context, "Se requieren permisos para acceder a la camara", Toast.LENGTH_LONG).show()
            }
            else -> {
                val context = state.context as Context
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    File.createTempFile("temp", ".jpg", context.cacheDir),
                )
                state.photoUri = uri
                state.takePhoto.launch(uri!!)
            }
        }
    }
}
