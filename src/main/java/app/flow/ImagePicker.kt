/*
 * Lets the user choose where an image comes from. On a device that reports any camera, it shows a
 * two-item dialog whose clicks go to DialogActionListener together with this picker. On other
 * devices it opens the gallery picker directly. It also holds the launchers, the camera permission
 * state and a pending Uri and callback; ImagePickerSession assigns pendingCallback.
 */
package app.flow

import androidx.activity.result.ActivityResultLauncher

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import app.callbacks.DispatchFunction
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.dorsaren.makipos.R

class ImagePicker(val context: Context) : ContentMode {

    var pendingUri: Uri? = null

    var pendingCallback: DispatchFunction? = null


    @OptIn(ExperimentalPermissionsApi::class)
    lateinit var cameraPermission: PermissionState

    /**
     * Both launchers are lateinit and must be assigned before showImageSourcePicker runs;
     * otherwise the gallery branch throws UninitializedPropertyAccessException.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    lateinit var galleryLauncher: ActivityResultLauncher<String>

    /**
     * Muestra el AlertDialog con Cámara/Galería.
     * Sin cámara abre directamente la galería.
     */
    override fun showImageSourcePicker() {
        val pm: PackageManager = context.packageManager
        val hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        if (hasCamera) {
            // Array order sets the item index the dialog reports: 0 for camera and 1 for gallery.
            val options = arrayOf(
                context.getString(R.string.camera),
                context.getString(R.string.gallery)
            )

            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.sessionError))
                .setItems(options, DialogActionListener(this, 0))
                .show()
        } else {
            galleryLauncher.launch("image/*")
        }
    }
}
