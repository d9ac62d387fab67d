/*
 * Wraps loadProducts as a callable object that the fragment invokes from a coroutine.
 */
package app.inventory2

class LoadProductsAction(private val viewModel: InventoryManagerViewModel) {
    suspend operator fun invoke() = viewModel.loadProducts()
}
