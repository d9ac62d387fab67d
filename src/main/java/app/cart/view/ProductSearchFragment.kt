package app.cart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorsaren.makipos.app.ui.adapter.CategoryFilterAdapter
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm

/**
 * The product search screen that PointSaleFragment stacks over the cart ("SearchProduct", with CART_TYPE and
 * SELECTED_WAREHOUSE), and that ProductPickerFragment narrows to one pick. A pick goes back to the cart as
 * "ADD_PRODUCT" (PRODUCT, IS_PRESENT, UNIT, CONVERSION) and a group as "ADD_GROUP_PRODUCT" (PRODUCTS), the keys
 * SalesFragmentResultHandler kinds 2 and 3 read; the screen stays open for further picks.
 */
open class ProductSearchFragment : Fragment() {

    @get:JvmName("searchViewModel")
    val viewModel: ProductSearchViewModel by viewModels()
    lateinit var binding: ProductSearchBinding
    lateinit var adapter: ProductSearchAdapter

    fun getViewModel(): ProductSearchViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductSearchBinding(requireContext())
        adapter = ProductSearchAdapter(this)
        binding.productRecyclerView.adapter = adapter
        binding.categoryRecyclerView.adapter = CategoryFilterAdapter()
        bindViewModel()
        binding.searchInput.setText(viewModel.searchText.value)
        binding.searchInput.doAfterTextChanged { viewModel.searchText.value = it?.toString().orEmpty() }
        val productsObserver = StateObserver(this, 1)
        viewModel.products.observe(viewLifecycleOwner) { productsObserver(it) }
        val eventsObserver = StateObserver(this, 0)
        viewModel.eventChannel.observe(viewLifecycleOwner) { eventsObserver(it) }
        val categoriesObserver = StateObserver(this, 2)
        viewModel.categories.observe(viewLifecycleOwner) { categoriesObserver(it) }
        return binding.root
    }

    /** Gives the views the view model and the view's lifecycle. */
    open fun bindViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /** Closes the screen (it was added to the back stack over the cart). */
    fun goBack() {
        parentFragmentManager.popBackStack()
    }

    open fun publishProduct(product: Product, selected: Boolean, unitRealm: UnitRealm? = null, conversion: Conversion? = null) {
        val result = bundleOf("PRODUCT" to product, "IS_PRESENT" to selected, "UNIT" to unitRealm, "CONVERSION" to conversion)
        parentFragmentManager.setFragmentResult("ADD_PRODUCT", result)
    }

    open fun publishGroupProducts(products: List<Product>) {
        parentFragmentManager.setFragmentResult("ADD_GROUP_PRODUCT", bundleOf("PRODUCTS" to ArrayList(products)))
    }

    /** A tapped product row (ProductSearchAdapter). */
    open fun selectProductUnit(product: Product, selected: Boolean) {
        publishProduct(product, selected)
    }

    /** A product picked with the unit chosen on the screen. */
    fun onViewUnitSelect(product: Product, unit: UnitRealm?) {
        publishProduct(product, false, unit)
    }

    fun onGroupPublish(group: List<Product>) {
        publishGroupProducts(group)
    }
}
