/*
 * Uploads a signature image. It reads the bitmap behind a content URI, wraps it as a base64 JPEG
 * data URI in a SignatureRaw with a timestamped file name, and sends it through the general API.
 * The call suspends until the location comes back.
 */
package app.flow

import android.net.Uri
import android.provider.MediaStore
import app.api.ApiFactory
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import app.core.AppContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.CoroutineScope

class SignatureUploader(val picker: PhotoPicker, val scope: CoroutineScope) {
    val channel = MutableSharedFlow<Any>()
    val flow = channel.asSharedFlow()

    /** Uploads the signature image as base64 JPEG and returns its stored location. */
    suspend fun uploadSignature(signatureUri: Uri): String {
        val rsBitmap = MediaStore.Images.Media.getBitmap(AppContext.get().contentResolver, signatureUri)
        val base64String = "data:image/jpeg;base64," + AppUtils.toBase64(rsBitmap)
        val raw = SignatureRaw()
        raw.setBase64data(base64String)
        val signatureName = "signature_" + System.currentTimeMillis() + ".jpg"
        raw.setName(signatureName)

        // The !! throws NullPointerException if the factory returns no general API.
        val p = ApiFactory.getGeneralApi()!!
        val signatureResponse = p.uploadSignature(raw)
        return signatureResponse.getLocation()
    }

}
