/*
 * Adds two suspend tasks to the product form view model. saveProduct moves actionState from
 * LoadingState to SuccessState and passes any exception to handleError. uploadSignatures turns
 * each local image into a JPEG base64 payload and returns the uploaded locations.
 */
package app.onboarding

import android.net.Uri
import android.provider.MediaStore
import app.core.AppContext
import app.callbacks3.ProductRepository
import app.storage.PrefsStore
import app.onboarding.ProductFormViewModel as OnBoardingViewModel
import app.model.LoadingState
import app.model.SuccessState
import app.flow.AppUtils.toBase64
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Saves the product, stores its code and refreshes the products, reporting the progress as action states
internal suspend fun OnBoardingViewModel.saveProduct(product: Product, code: String) {
    try {
        actionState.value = LoadingState
        ProductRepository.updateProductCode(product, code)
        PrefsStore.saveObject(code, "PRODUCT_CODE")
        // The steps run in order, and the ui state gets the new code only when all three succeed;
        // a failure partway leaves the earlier steps done.
        ProductRepository.syncProducts()
        _uiState.value = uiState.value.copy(productCode = code)
        actionState.value = SuccessState(Unit, false)
    } catch (e: Exception) {
        handleError(e)
    }
}

// Uploads the local signature images in parallel; http and https ones are already remote and are skipped
internal suspend fun OnBoardingViewModel.uploadSignatures(uris: List<Uri>) = coroutineScope {
    uris.filter { it.scheme != "http" && it.scheme != "https" }
        .map { uri ->
            val bitmap = MediaStore.Images.Media.getBitmap(AppContext.applicationContext.contentResolver, uri)
            val raw = SignatureRaw()
            raw.setBase64data("data:image/jpeg;base64," + toBase64(bitmap))
            raw.setName("signature_" + System.currentTimeMillis() + ".jpg")
            raw
        }
        .map { raw -> async { signatureRepository.uploadSignature(raw) } }
        .awaitAll()
        .map { it.location }
}
