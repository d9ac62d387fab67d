package app.sales5

import androidx.core.os.bundleOf

import app.product.create.ProductCreateFragment
import kotlinx.coroutines.delay

class ProductDetailOpener(
    private val productCode: String,
    private val fragment: PointSaleFragment
) {
    /**
     * Waits 250 ms, then opens the product screen for productCode. Cancelling during the delay
     * skips the opening.
     */
    suspend fun open() {
        delay(250)

        val bundle = bundleOf("product_code" to productCode)

        val productCreateFragment = ProductCreateFragment().apply {
            arguments = bundle
        }

        productCreateFragment.show(fragment.parentFragmentManager, "")
    }
}
