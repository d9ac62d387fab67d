package app.flow

import android.content.Context
import androidx.core.content.FileProvider
import com.bumptech.glide.c_2
import java.io.File

/**
 * Camera action of a [PickerState]: either warns that the camera permission is missing
 * or creates a temporary file in the cache and launches the camera into it.
 */
class PhotoCaptureAction(
    val state: PickerState,
    val caseIndex: Int
) : () -> Unit {
    /**
     * Cases 0, 1, 3 and 4 only show the permission message. Case 2 and every other index create a
     * file and start the capture.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                c_2.q(
                    1,
                    state.context as Context,
                    "Se requieren permisos para acceder a la camara"
                ).show()
            }
            1 -> {
                c_2.q(
                    1,
                    state.context as Context,
                    "Se requieren permisos para acceder a la camara"
                ).show()
            }
            2 -> {
                val context = state.context as Context
                // File.createTempFile adds a unique part to the "temp" prefix, so each capture
                // gets a new .jpg in the cache directory and never overwrites an earlier one.
                val uri = FileProvider.d(
                    context,
                    File.createTempFile("temp", ".jpg", context.cacheDir),
                )
                // Stored before launching because the camera result callback reads state.photoUri
                // and passes it on when the capture reports success.
                state.photoUri = uri
                (state.takePhoto as g.c_2).a(uri!!)
            }
            3 -> {
                c_2.q(
                    1,
                    state.context as Context,
                    "Se requieren permisos para acceder a la camara"
                ).show()
            }
            4 -> {
                c_2.q(
                    1,
                    state.context as Context,
                    "Se requieren permisos para acceder a la camara"
                ).show()
            }
            else -> {
                // Same steps as case 2.
                val context = state.context as Context
                val uri = FileProvider.d(
                    context,
                    File.createTempFile("temp", ".jpg", context.cacheDir),
                )
                state.photoUri = uri
                (state.takePhoto as g.c_2).a(uri!!)
            }
        }
    }
}
