package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ProductFormViewModel.searchProduct's coroutine: looks the code up (local product, CMS or a blank template). */
class SearchProductLambda(
    private val viewModel: ProductFormViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.findProduct(code)
}
