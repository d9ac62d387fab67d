/*
 * Stores a new unit price for the product, syncs products, refreshes the cart and saves it in the
 * current mode, then reports the outcome through dialogs. If mode is null, the resulting exception
 * is caught and shown as an error after the price update has already run. Loading is cleared in
 * every case.
 */
package app.sales5

import app.flow.AppUtils
import app.sales5.CartViewModel as SalesCartViewModel

class SavePriceLambda(
    private val viewModel: SalesCartViewModel,
    private val product: ProductCartShop,
    private val value: Float
) {
    suspend operator fun invoke() {
        try {
            viewModel.loading.value = true
            viewModel.productRepository.updateProductUnitPrice(product.product, value)
            viewModel.productRepository.syncProducts()
            viewModel.refreshCart()
            val modeValue = viewModel.mode.value!!
            viewModel.cartRepository.saveCart(modeValue, null)
            viewModel.dialogs.value =
                ShowMessage("Precio de producto actualizado")
        } catch (e: Exception) {
            viewModel.dialogs.value = ShowMessage(AppUtils.errorMessage(e))
        } finally {
            viewModel.loading.value = false

        }
    }
}
