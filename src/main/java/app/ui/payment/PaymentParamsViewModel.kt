/*
 * Decodes product filter parameters from the saved route argument and exposes a paged flow of
 * matching products, priced in the session currency.
 */
package app.ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.productsearch.ProductEmployeeParams
import app.productsearch.ProductPageFetcher
import app.storage.PrefsStore
import app.api.ApiFactory
import kotlinx.serialization.json.Json

class PaymentParamsViewModel(
    savedStateHandle: SavedStateHandle
) :ViewModel(){
    private val paramsJson:String=savedStateHandle.get<String>("params")?:""
    private val params: ProductEmployeeParams =Json.decodeFromString<ProductEmployeeParams>(paramsJson)
    private val userSession= PrefsStore.getUserSession()
    /**
     * False when no session is stored.
     */
    val showCostPrice= userSession?.isFlagNotShowCostPrice() ?:false

    private val repository = ApiFactory.getSaleApi()
    val uiState=
        Pager(PagingConfig(pageSize = 20)) {
            ProductPageFetcher(repository, userSession?.currency, params.employeeId, params.categoryId, params.brandId, params.productId, params.flagGroupMode, params.productIds, params.startDate, params.endDate, params.unitId)
        }.flow.cachedIn(viewModelScope)

    /** The pages under the name the detail screen (SalesScreens.salesEntryScreen, route "details?params=") reads. */
    val products get() = uiState
}
