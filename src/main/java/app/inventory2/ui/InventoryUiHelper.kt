package app.inventory2.ui

import androidx.compose.runtime.Composable
import app.inventory2.InventoryManagerScreen
import app.inventory2.InventoryManagerViewModel
import app.inventory2.InventoryProduct

/** The inventory manager's composables under the names the Java content lambdas call (InventoryContent). */
object InventoryUiHelper {

    /**
     * The inventory manager screen with the fragment's actions: the product search, the scanner and the
     * product edit, which gets the product and 0 (the quantity; 1 is its cost) when a product is tapped.
     */
    @JvmStatic
    @Composable
    fun InventorySelectorRoute(
        viewModel: InventoryManagerViewModel,
        onSearchProduct: () -> Unit,
        onScanner: () -> Unit,
        onProductEdit: (InventoryProduct, Int) -> Unit
    ) = InventoryManagerScreen(viewModel, { onProductEdit(it, 0) }, onSearchProduct, onScanner)
}
