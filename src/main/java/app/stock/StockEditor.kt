package app.stock

import androidx.lifecycle.ViewModel
import com.dorsaren.makipos.data.model.Product
import dialog.StockViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The view model of the cart line's bottom sheet (ProductCartBottomSheet): holds the line being
 * edited; the sheet sets it before its content composes.
 */
class StockEditor : ViewModel() {

    val uiState = MutableStateFlow(StockViewModel("", null, 0f, 0f, 0f, false, false, emptyMap<Product.Stock, Float?>(), 0))

    /** The same state under the name the sheet writes it. */
    val state: MutableStateFlow<StockViewModel> get() = uiState

    /** The quantity typed for the warehouse with this id. */
    fun changeWarehouseQuantity(warehouseId: Int, quantity: Float) {
        uiState.update { current ->
            current.copy(stocks = current.stocks.mapValues { (stock, value) ->
                if (stock.warehouseId == warehouseId) quantity else value
            })
        }
    }
}
