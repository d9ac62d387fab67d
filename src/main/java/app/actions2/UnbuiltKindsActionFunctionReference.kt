// Kinds of ActionFunctionReference that nothing in the tree builds, moved unchanged; left out of the build (README).
// Variants 2, 4, 19, 20, 24, 25, 27, 28 and else bind receivers that exist nowhere (FlowHelper, ProductHolder,
// ProductFormStore, ProductCreateTask, CartLoader, PriceListResolver / CheckoutViewModel.currentCart, OrderCallback).
package app.actions2

import kotlinx.coroutines.flow.MutableStateFlow as w0_2
import app.cart.CartLoader
import app.flow.FlowHelper
import app.orders.OrderCallback
import app.product.create.ProductCreateTask
import app.product.create.ProductCreateViewModel
import app.store.ProductFormStore
import app.util2.PriceListResolver
import app.sales3.CheckoutViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.products.ComposeUtils

internal class UnbuiltKindsActionFunctionReference(private val receiver: Any, val variant: Int) {
    fun invoke() {
        when (variant) {
            2 -> (receiver as FlowHelper).trigger()
            4 -> ComposeUtils.setRefreshing((receiver as ProductHolder).list)
            19 -> {
                val viewModel = receiver as ProductCreateViewModel
                ((viewModel.repository.store as ProductFormStore).savingFlow as w0_2).g(false)
            }
            20 -> {
                val viewModel = receiver as ProductCreateViewModel
                viewModel.viewModelScope.launch(block = ProductCreateTask(viewModel))
            }
            24 -> (receiver as CartLoader).load()
            25 -> (receiver as CartLoader).load()
            27 -> PriceListResolver.resolve((receiver as CheckoutViewModel).currentCart())
            28 -> (receiver as OrderCallback).visibility.update(true)
            else -> (receiver as OrderCallback).visibility.update(false)
        }
    }
}
