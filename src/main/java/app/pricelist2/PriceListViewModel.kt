/*
 * Reads the currency symbol and the assigned price-list id from the saved session once, when the
 * model is created. It exposes price lists emitted by emitPriceLists, which refresh() asks the
 * flow to reload.
 */
package app.pricelist2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.orders.compose.OrderUiHelpers.Companion.stateFlowOf
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.CustomerEntity.PriceListEntity

class PriceListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val symbol: String = PrefsStore.getUserSession()?.symbol ?: ""
    val priceListId: String? = PrefsStore.getUserSession()?.priceList?.id
    val priceListFlow = stateFlowOf<List<PriceListEntity>> {
        emitPriceLists()
    }

    fun refresh() {
        priceListFlow.refresh()
    }
}
