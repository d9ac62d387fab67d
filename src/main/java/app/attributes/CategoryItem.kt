package app.attributes

import androidx.lifecycle.LiveDataScope
import com.dorsaren.makipos.data.model.Product
import kotlin.coroutines.Continuation

/**
 * The liveData block behind StateViewModel.product: loads the product and, for another warehouse
 * than the session's, its stock there (ProductStockLambda). The continuation argument of the
 * compiled lambda is not used.
 */
class CategoryItem(
    private val viewModel: StateViewModel,
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Product?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Product?>) {
        ProductStockLambda(scope, viewModel, productId)
    }
}
