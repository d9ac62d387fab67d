/*
 * Reads the product id and name from navigation arguments. It starts the purchase history state as
 * loading, with the company's default currency symbol.
 */
package app.purchasehistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core.AppContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model.LoadingState
import app.storage.PrefsStore

class ProductPurchaseHistoryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * PRODUCT_ID and PRODUCT_NAME are both required, and a missing one throws while the view model
     * is created.
     */
    val productId: Int = savedStateHandle.get<Int>("PRODUCT_ID")!!

    val repository = AppContext.getSalesRepository()

    val state = MutableStateFlow(
        ProductPurchaseHistoryState(
            data = LoadingState,
            currency = PrefsStore.getCompany()?.currencyDefault?.symbol ?: "",
            productName = savedStateHandle.get<String>("PRODUCT_NAME")!!,
        ),
    )

    /**
     * Read-only view for the UI, while writes go through state, as LoadPurchaseHistoryTask does.
     */
    val uiState = state.asStateFlow()
}
