/*
 * Hosts the inventory manager Compose screen on a view model shared with the activity, and opens a
 * quantity dialog for a product when the user taps it or when the view model emits a selection
 * event. On creation it starts loading products and groups and starts collecting selection events.
 * When the view is built, it registers result listeners that add picked or scanned products.
 */
package app.inventory2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.flow.DialogFactory
import app.ui.screens2.ScreenComposables
import com.dorsaren.makipos.data.model.Product
import kotlinx.coroutines.launch

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class InventoryManagerFragment : Fragment() {
    val viewModel: InventoryManagerViewModel by activityViewModels()

    /**
     * The float handed to onProgress becomes the product's new quantity through
     * ProductUpdateFunction mode 0, matched by the entry's uuid. Cancelling leaves the list
     * untouched.
     */
    fun showProductDialog(product: InventoryProduct) {
        val productName = product.product.name
        val productCode = product.product.code
        val quantity = product.quantity
        val dialog = DialogFactory.showQuantityDialog(
            productName,
            productCode,
            requireContext(),
            -1,
            "INV",
            object : app.flow.ProgressCallback { override fun onProgress(progress: Float, message: String) { viewModel.updateProduct(product, ProductUpdateFunction(0, progress)) }; override fun onCancel() {} },
            quantity,
            null,
            "",
            false
        )
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in its own coroutine, so the collector below does not wait for the network
        // call.
        lifecycleScope.launch {
            LoadProductsAction(viewModel)()
        }
        lifecycleScope.launch {
            // Each emitted product, such as the single preloaded one that loadProducts
            // auto-selects, opens the same dialog a tap does.
            viewModel.selectionEvents.collect { showProductDialog(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A payload that is not a list is ignored. Each product in the list raises an existing
        // entry's quantity by one or is appended with quantity one.
        ScreenComposables.setParentFragmentResultListener(this, "RESULT") { _, bundle ->
            (bundle.getSerializable("RESULT") as? List<Product>)?.let { viewModel.addProducts(it) }
        }
        ScreenComposables.setParentFragmentResultListener(this, "BARCODE") { _, bundle ->
            (bundle.getSerializable("BARCODE") as? List<Product>)?.let { viewModel.addProducts(it) }
        }
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            InventoryManagerScreen(
                viewModel = viewModel,
                onProductClick = { showProductDialog(it) }
            )
        }
        return composeView
    }
}
