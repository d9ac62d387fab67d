/*
 * Reads the cart type from saved state and exposes the price lists as a state flow fed by
 * loadPriceLists. The UI can restart loading through refresh.
 */
package app.pricelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow.PriceListPrefs
import app.repository.CartType
import app.orders.compose.OrderUiHelpers.Companion.stateFlowOf as createStateFlow
import com.dorsaren.makipos.data.entity.CustomerEntity

class CartTypeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The !! throws when CART_TYPE is absent from saved state.
     */
    val cartType = PriceListPrefs.getPriceListId(
        null,
        savedStateHandle.get<CartType>("CART_TYPE")!!
    )
    val priceListState = createStateFlow<List<CustomerEntity.PriceListEntity>> {
        loadPriceLists()
    }

    fun refresh() {
        priceListState.refresh()
    }
}
