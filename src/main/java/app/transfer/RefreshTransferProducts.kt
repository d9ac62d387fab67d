package app.transfer

import com.dorsaren.makipos.data.rest.entity.raw.StockTransferRaw
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refreshes the listed products' stock in the warehouse picked as the other side of the transfer
 * (TransfersActivity's spinner, SpinnerItemSelectedListener kind 0): each row's externalStock
 * becomes that warehouse's stock of its product, 0 where the warehouse has none. A failed request
 * leaves the rows as they are.
 */
class RefreshTransferProducts(
    private val viewModel: ProductListViewModel,
    private val warehouseId: Int
) : suspend (CoroutineScope) -> Unit {

    /** The launchers pass the coroutine's continuation, which is not kept. */
    constructor(viewModel: ProductListViewModel, warehouseId: Int, continuation: Continuation<*>?) : this(viewModel, warehouseId)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = StockTransferRaw()
            request.isFlagAllProducts = true
            val stocks = viewModel.mutex.productApi.transferStocksSuspend(warehouseId, request)
                .associate { it.productId to it.stock }
            val rows = viewModel.products.value ?: return
            viewModel.products.postValue(rows.map { it.copy(externalStock = stocks[it.product.id] ?: 0f) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
