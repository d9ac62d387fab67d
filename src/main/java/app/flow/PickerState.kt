package app.flow

import com.dorsaren.makipos.R

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permission.PermissionRequester

/**
 * Image source of a fragment: the gallery or a camera picture taken into a cache file. The
 * launchers are registered when this is built, so it must be built while the fragment is being
 * created. Each picked Uri, or null when cancelled, goes to [onResult].
 */
class PickerState(private val fragment: Fragment, listener: ImagePickListener) : ContentMode {

    val onResult: (Uri?) -> Unit = listener::onImagePicked

    var photoUri: Uri? = null

    val context: Context?
        get() = fragment.context

    @Suppress("UNCHECKED_CAST")
    val takePhoto: ActivityResultLauncher<Uri> = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture(), PickerResultAdapter(this, 1) as ActivityResultCallback<Boolean>
    )

    @Suppress("UNCHECKED_CAST")
    val pickImage: ActivityResultLauncher<String> = fragment.registerForActivityResult(
        ActivityResultContracts.GetContent(), PickerResultAdapter(this, 0) as ActivityResultCallback<Uri?>
    )

    /**
     * Asks for the camera permission; granted, it takes the picture, denied, it tells the user.
     */
    val requester: Any by lazy {
        PermissionRequester(
            fragment.requireActivity(),
            PhotoCaptureAction(this, 0),
            PhotoCaptureAction(this, 2),
            {},
            { PhotoCaptureAction(this, 1).invoke() },
            Manifest.permission.CAMERA
        )
    }

    fun openGallery() {
        pickImage.launch("image/*")
    }

    fun onGalleryResult(uri: Uri?) {
        onResult(uri)
    }

    fun onCameraResult(success: Boolean) {
        onResult(if (success) photoUri else null)
    }

    override fun showImageSourcePicker() {
        val options = arrayOf(fragment.getString(R.string.gallery), fragment.getString(R.string.camera))
        AlertDialog.Builder(context)
            .setItems(options, DialogActionListener(this, 1))
            .show()
    }
}
