/*
 * Turns the product search screen into a picker. Instead of acting on a choice locally, it hands
 * the chosen product or group to the parent fragment manager as a list under the RESULT key, then
 * navigates back.
 */
package app.inventory2

import androidx.core.os.bundleOf

import app.cart.view.ProductSearchFragment
import app.util.ListUtils as Lists
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm

internal class ProductPickerFragment : ProductSearchFragment() {

    override fun publishGroupProducts(products: List<Product>) {
        val result = bundleOf("RESULT" to products)
        parentFragmentManager.setFragmentResult("RESULT", result)
        goBack()
    }

    /**
     * A single product is wrapped in a one-element list, so RESULT always carries a list. The
     * selected flag, unit and conversion are not passed on.
     */
    override fun publishProduct(product: Product, selected: Boolean, unitRealm: UnitRealm?, conversion: Conversion?) {
        val result = bundleOf("RESULT" to Lists.singletonListOf(product))
        parentFragmentManager.setFragmentResult("RESULT", result)
        goBack()
    }

    /**
     * Skips choosing a unit and publishes at once. The two-argument call relies on the unit and
     * conversion defaults declared by the base method.
     */
    override fun selectProductUnit(product: Product, selected: Boolean) {
        publishProduct(product, selected)
    }

    override fun bindViewModel() {
        // Selection is turned off before binding, and binding uses the view's lifecycle so the
        // layout observes only while the view exists.
        viewModel.selectionEnabled = false
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
