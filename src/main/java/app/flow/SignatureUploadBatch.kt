/*
 * Uploads locally stored signature images. Each Uri whose scheme is not http or https is read as a
 * bitmap, base64-encoded, and given a JPEG data-URL prefix inside a SignatureRaw. All of these are
 * then uploaded concurrently in the caller's scope, and the response locations are returned in the
 * same order.
 */
package app.flow

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.api.ApiFactory
import app.core.AppContext
import app.flow.AppUtils as AmountFormatter
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SignatureUploadBatch(private val uris: Array<Uri>) {

    // Encargada ÚNICAMENTE de procesar y subir las firmas.
    // Recibe el scope y devuelve las URLs.
    suspend fun collectLocations(scope: CoroutineScope): List<String?> {

        // 1. Lógica de filtrado y conversión
        val bitmaps: MutableList<SignatureRaw> = mutableListOf()

        // Remote Uris are skipped, so the result can be shorter than uris and its positions need
        // not line up with them. A Uri with a null scheme passes this filter.
        uris.filter { it.scheme != "http" && it.scheme != "https" }
            .forEach { uri ->
                val context: Context = AppContext.get()
                // Decodes on the calling thread. If the Uri cannot be opened, it throws and ends
                // the batch before any upload starts.
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                val raw = SignatureRaw().apply {
                    setBase64data("data:image/jpeg;base64," + AmountFormatter.toBase64(bitmap))
                    setName("signature_${System.currentTimeMillis()}.jpg")
                }
                bitmaps.add(raw)
            }

        val jobs: List<Deferred<SignatureResponse>> = bitmaps.map {
            // Each async starts at once in scope, so all uploads run together, and a failure in
            // any of them makes awaitAll throw.
            scope.async {
                ApiFactory.getGeneralApi()!!.uploadSignature(it)
            }
        }

        // 3. Esperar resultados y extraer ubicaciones
        val responses: List<SignatureResponse> = if (jobs.isEmpty()) emptyList() else jobs.awaitAll()

        return responses.map { resp ->
            resp.getLocation()
        }
    }
}
