/*
 * Starts image selection for a PhotoPicker. Kind 0 opens the gallery for any image type. Any other
 * kind asks for camera permission if it is missing; once granted, it opens the camera into a new
 * JPEG in the cache directory, exposed through a FileProvider URI.
 */
package app.flow

import com.google.accompanist.permissions.isGranted

import com.google.accompanist.permissions.ExperimentalPermissionsApi

import androidx.core.content.FileProvider
import java.io.File

@OptIn(ExperimentalPermissionsApi::class)
class LaunchPickerAction(val owner: PhotoPicker, uploader: SignatureUploader, val kind: Int) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> owner.galleryLauncher.launch("image/*")

            else -> if (owner.cameraPermission!!.status.isGranted) {
                val temp = File.createTempFile("temp", ".jpg", owner.context.cacheDir)

                val photoUri = FileProvider.getUriForFile(owner.context, owner.context.packageName + ".provider", temp)

                // The URI is stored on the owner before the camera launch. When permission is
                // missing, this call does not start the camera.
                owner.photoUri = photoUri

                owner.cameraLauncher.launch(photoUri!!)

            } else owner.cameraPermission!!.launchPermissionRequest()
        }
    }
}
