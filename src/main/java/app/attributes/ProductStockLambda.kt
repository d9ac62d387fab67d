/*
 * Loads a product by id and emits it, or emits null when no product is found. When the selected
 * warehouse differs from the session's own warehouse, the product's warehouse fields and stock are
 * first switched to that selection.
 */
package app.attributes

import androidx.lifecycle.LiveDataScope
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.Product

/**
 * Resolves the correct stock quantity for the currently selected warehouse.
 */
suspend fun ProductStockLambda(
    scope: LiveDataScope<Product?>,
    viewModel: StateViewModel,
    productId: Int
) {
    val product = viewModel.productRepo.getProductById(productId)
    if (product != null) {
        val userSession = PrefsStore.getUserSession()
        // Example: with warehouse 7 selected and 3 in the session, stock becomes
        // stockWarehouse["7"], or 0f if that entry is absent.
        if (viewModel.warehouseSelected.warehouseId != userSession!!.warWarehousesId) {
            product.warehouseId = viewModel.warehouseSelected.warehouseId
            product.warehouseName = viewModel.warehouseSelected.warehouseName
            // If available, also fetch stock for selected warehouse
            val warehouseStock =
                product.stockWarehouse[product.warehouseId.toString()]?.stock ?: 0f
            product.stock = warehouseStock
        }
    }
    scope.emit(product)
}
