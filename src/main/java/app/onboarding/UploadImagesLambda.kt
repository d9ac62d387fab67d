package app.onboarding

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The photo upload of a product save: uploadSignatures over the form's images, giving the uploaded URLs. */
class UploadImagesLambda(
    private val images: List<Uri>,
    private val viewModel: ProductFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> List<String?> {
    override suspend fun invoke(scope: CoroutineScope): List<String?> = viewModel.uploadSignatures(images)
}
