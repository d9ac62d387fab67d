/*
 * Holds the camera and gallery launchers, the photo Uri and the camera permission state.
 * setupLaunchers must run inside composition before either launcher is used, because the lateinit
 * launchers and the permission are set only there. Each caller callback is wrapped in an adapter
 * and remembered, so recomposition keeps the same wrapper until its keys change.
 */
package app.flow

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.common.CaseLambda
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

class PhotoPicker(
    val context: Context
) {
    /**
     * This launcher takes the target Uri and returns true when the picture was saved. Reading it
     * before setupLaunchers has run throws.
     */
    lateinit var cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>
    /**
     * This launcher takes a MIME type string and returns the list of chosen Uris, which is empty
     * when nothing is picked.
     */
    lateinit var galleryLauncher: ManagedActivityResultLauncher<String, List<Uri>>
    var photoUri: Uri? = null
    @OptIn(ExperimentalPermissionsApi::class)
    var cameraPermission: PermissionState? = null

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun setupLaunchers(
        onCameraResult: (Boolean) -> Unit,
        onGalleryResult: (Uri?) -> Unit
    ) {
        cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)

        val takePictureContract = ActivityResultContracts.TakePicture()
        // The wrapper is keyed on both the callback and this picker, so a new picker instance also
        // gets a new wrapper.
        val takePictureCallback = remember(onCameraResult, this) {
            CaseLambda(1, onCameraResult, this) as (Boolean) -> Unit
        }
        cameraLauncher = rememberLauncherForActivityResult(
            takePictureContract,
            takePictureCallback
        )

        val galleryContract = ActivityResultContracts.GetMultipleContents()
        val galleryCallback = remember(onGalleryResult) {
            // The launcher delivers a List<Uri>, while onGalleryResult takes a single Uri?. The
            // kind-0 adapter sits between the two.
            CallbackAdapter(0, onGalleryResult as (Any?) -> Any?) as (List<Uri>) -> Unit
        }
        galleryLauncher = rememberLauncherForActivityResult(
            galleryContract,
            galleryCallback
        )
    }
}
