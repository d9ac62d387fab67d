package app.flow

import androidx.core.content.FileProvider
import java.io.File

class LaunchPickerAction(val owner: PhotoPicker, uploader: CameraUploader, val kind: Int) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> owner.galleryLauncher.a("image/*")

            else -> if (Q8.a_2.L(owner.cameraPermission.b())) {
                val temp = File.createTempFile("temp", ".jpg", owner.context.cacheDir)

                val photoUri = FileProvider.d(owner.context, temp)

                // The photo Uri is stored on owner before the camera is launched.
                owner.photoUri = photoUri

                owner.cameraLauncher.a(photoUri!!)

            } else owner.cameraPermission.c()
        }
    }
}
