package app.cart.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.callbacks3.ProductRepository
import app.cart.detail.CartDetailRepository
import app.common.LazyFactory
import app.core.AppContext
import app.flow.PriceListPrefs
import app.flow.SingleLiveEvent
import app.repository.CartType
import app.sales5.CategorySelected
import app.sales5.ProductCartShop as CartDetail
import app.sales5.WarehouseSelection
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.Product
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ProductSearchViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val dispatcher = ProductRepository
    /**
     * Throws if the screen is opened without a CART_TYPE argument, since every search depends on
     * it.
     */
    @JvmField
    val cartType: CartType = savedStateHandle["CART_TYPE"]!!
    private val detailRepository = CartDetailRepository(viewModelScope, cartType)

    /**
     * Throws when no user session is stored.
     */
    val userSession = PrefsStore.getUserSession()!!
    val company = PrefsStore.getCompany()
    private val isWholesaler = company?.settings?.wholesaler == true

    /**
     * A missing argument counts as false, so only an explicit true forces out-of-stock products
     * into the results.
     */
    private val forceShowWithoutStock: Boolean =
        savedStateHandle.get<Boolean>("FORCE_SHOW_PRODUCT_WITHOUT_STOCK") == true

    private val warehouseState = MutableLiveData(
        WarehouseSelection(
            userSession.warWarehousesId,
            userSession.warWarehousesName
        )
    )
    private val warehouseName = userSession.symbol.orEmpty()

    private val searchQuery = MutableLiveData("")
    private val filterState = MutableLiveData(CategorySelected(null, null))
    val lazyResource: Lazy<Any?> = lazy(LazyFactory(this, 8))
    private val cartLabel = PriceListPrefs.getPriceListId(userSession, cartType)

    val categories: LiveData<List<String>> = detailRepository.getCategories()
        .map { list -> list.mapCategoryNames() }
        .asLiveData()

    /**
     * The search reruns when the query, category or warehouse changes. The query waits for 500 ms
     * without typing, so typing "abc" quickly fires one search rather than three.
     */
    @JvmField
    val products: LiveData<List<Product>> =
        combine(
            searchQuery.asFlow().distinctUntilChanged().debounce(500),
            filterState.asFlow().distinctUntilChanged(),
            warehouseState.asFlow().distinctUntilChanged()
        ) { query, filter, warehouse ->
            doSearch(query, filter.categoryId, warehouse?.warehouseId ?: -1)
        }.asLiveData()

    private var allowFreeProducts: Boolean = userSession.isAllowFreeProduct

    val eventChannel = SingleLiveEvent<ProductState>()

    val quantities: LiveData<Map<String, String>> = MutableLiveData(mutableMapOf())

    val cart: LiveData<List<CartDetail>> = detailRepository.getCartAsLiveData()

    private suspend fun doSearch(query: String?, category: Int?, warehouseId: Int): List<Product> {
        // Without a company or its settings the search returns nothing instead of calling the
        // repository.
        if (company == null) {
            return emptyList()
        }

        val setting = company.settings
        if (setting == null) {
            return emptyList()
        }

        // && binds tighter than ||. Purchases always allow negative stock, orders only with
        // allowOrderStockNegative, and every cart type does when isStockNegative is set.
        val isStockNegative =
            cartType == CartType.PURCHASE || cartType == CartType.ORDER && setting.allowOrderStockNegative || setting.isStockNegative
        // Browsing a warehouse other than the session's own shows products regardless of stock.
        val isOtherWarehouse = warehouseId != -1 && warehouseId != userSession.warWarehousesId
        val showWithoutStock = forceShowWithoutStock || isStockNegative || isOtherWarehouse

        return dispatcher.fetchRemoteProducts(
            searchText = query.orEmpty(),
            stockFilter = !showWithoutStock,
            activeOnly = false,
            categoryId = category,
            warehouseId = warehouseId,
            cartType = cartType,
            documentType = null,
            flagSales = PreferenceManager.getDefaultSharedPreferences(AppContext.appContext)
                .getBoolean("search_by_description", false),
            user = userSession,
            company = company
        )
    }

    // ----- The names the search screen's bindings and callbacks read -----

    /** The search field's text (two-way bound); the same live data the search reruns on. */
    val searchText: MutableLiveData<String>
        get() = searchQuery

    /** The category and warehouse filters the pickers set (ListenerDispatcher kind 0). */
    val categoryFilter: MutableLiveData<CategorySelected>
        get() = filterState
    val warehouseFilter: MutableLiveData<WarehouseSelection>
        get() = warehouseState
    val category: LiveData<CategorySelected>
        get() = filterState
    val warehouse: LiveData<WarehouseSelection>
        get() = warehouseState

    /** Products ticked in multi-select mode, by product id (a fresh map on every change). */
    @JvmField
    val selectedProducts = MutableLiveData<Map<Int, Product>>(LinkedHashMap())
    val selectedQuantities: MutableLiveData<Map<Int, Product>>
        get() = selectedProducts

    /** False where the screen picks a single product (ProductPickerFragment). */
    var selectionEnabled: Boolean = true

    /** The screen's events (picks, clear, publish), as eventChannel. */
    val action: SingleLiveEvent<ProductState>
        get() = eventChannel

    /** The session's currency symbol and the price list of this cart type, for the product rows. */
    val currencySymbol: String
        get() = warehouseName
    val priceListId
        get() = cartLabel

    /** Whether the session may give products away (the rows' free-item button). */
    val allowFree: Boolean
        get() = allowFreeProducts

    // ----- The names the order screen's binding (OrderDetailBinding) reads -----

    /** The search field's hint. */
    @JvmField
    val searchHint = MutableLiveData("Buscar producto")

    /** Whether orders show the warehouse chip: for a wholesaler company, as the item form's warehouses tab. */
    @JvmField
    val showWarehouse: Boolean = isWholesaler

    /** What the clear button does on an empty search: asks the screen to close. */
    @JvmField
    val callback = CloseCallback(this)

    class CloseCallback(private val model: ProductSearchViewModel) {
        fun close() {
            model.eventChannel.value = CloseRequested
        }
    }
}
