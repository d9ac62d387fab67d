package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine setLoading starts: LoadSalesLambda (reload the product when refreshing or opened
 * from another screen, then load the sales channels).
 */
class DialogLoadLambda(
    private val isRefreshing: Boolean,
    private val viewModel: ProductFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadSalesLambda(viewModel, isRefreshing)()
}
