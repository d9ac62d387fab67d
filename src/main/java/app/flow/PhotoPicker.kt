package app.flow

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.CaseLambda
import launcher.ActivityLauncher
import permissions.PermissionState
import requests.PermissionStates

class PhotoPicker(
    val context: Context
) {
    /**
     * Assigned only by setupLaunchers; reading it before that composable has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraLauncher: ActivityLauncher
    lateinit var galleryLauncher: ActivityLauncher
    var photoUri: Uri? = null
    var cameraPermission: PermissionState? = null

    @Composable
    fun setupLaunchers(
        onCameraResult: (Boolean) -> Unit,
        onGalleryResult: (Uri?) -> Unit
    ) {
        cameraPermission = PermissionStates.rememberPermissionState(Manifest.permission.CAMERA)

        val takePictureContract = androidx.fragment.app.h0_2(6)
        // Keyed on the callback and this picker, so the same callback object is reused across
        // recompositions until either one changes.
        val takePictureCallback = remember(onCameraResult, this) {
            CaseLambda(1, onCameraResult, this)
        }
        cameraLauncher = com.bumptech.glide.d_2.Q(
            takePictureContract,
            takePictureCallback
        )

        val galleryContract = androidx.fragment.app.h0_2(2)
        // Keyed only on onGalleryResult, since this callback never touches the picker.
        val galleryCallback = remember(onGalleryResult) {
            CallbackAdapter(0, onGalleryResult)
        }
        galleryLauncher = com.bumptech.glide.d_2.Q(
            galleryContract,
            galleryCallback
        )
    }
}
