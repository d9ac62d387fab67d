/*
 * Builds and submits a quick product-creation request from a form whose text fields live in
 * SavedStateHandle. A CMS product looked up by the entered name supplies the main image and the
 * gallery, and the selected category supplies the CMS category code. A ReportState flags which CMS
 * fields the user disputes. createProduct assembles a ProductFastRaw from all of these and sends
 * it to the API, then saves the returned entity locally and triggers a product sync.
 */
package app.product.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.callbacks3.LazyDefaults
import app.callbacks3.ProductRepository
import app.onboarding2.OnBoardingListItem as ListItem
import util.toAmount as getStockExit
import app.onboarding2.OnBoardingListItem
import app.storage.PrefsStore
import ui.async.createFlow
import com.dorsaren.makipos.data.entity.PriceEntity
import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.rest.entity.raw.ProductFastRaw
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.async.AsyncLoading
import ui.async.ResultState

class ProductCreateViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val repository = ProductRepository
    private val catalogRepository = LazyDefaults

    /**
     * Estado para manejar estados de reportes.
     */
    private val _reportState = MutableStateFlow(ReportState(false, false, false, false, ""))
    val reportState = _reportState.asStateFlow()

    /**
     * Atributos del crear producto.
     */
    val productName = savedStateHandle.getStateFlow("product_name", "")
    /**
     * Each field is a StateFlow backed by its saved-state key, so values survive process
     * recreation; all default to an empty string.
     */
    val productCode = savedStateHandle.getStateFlow("product_code", "")
    val productCost = savedStateHandle.getStateFlow("product_cost", "")
    val productPriceCost = savedStateHandle.getStateFlow("PRODUCT_PRICE_COST", "")
    val productStock= savedStateHandle.getStateFlow("product_stock", "")

    // True when the company asks for the create-product message or allows negative stock.
    val stockNegativeFlag = PrefsStore.getCompany()?.let { company ->
        company.item?.showCreateProductMessage == true || company.settings?.isStockNegative == true
    } ?: false

    private val cmsProductFlow = createFlow {
        catalogRepository.getCMSProduct(productName.value)
    }

    /**
     * The flow starts as AsyncLoading and keeps its upstream alive for 5 seconds after the last
     * collector leaves, so brief configuration changes do not restart the lookup.
     */
    val cmsProductState: StateFlow<ResultState<CMSProduct>> = cmsProductFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AsyncLoading()
    )

    /**
     * Producto seleccionado.
     */
    private val _selectedProduct = MutableStateFlow<OnBoardingListItem?>(null)
    val selectedProduct = _selectedProduct.asStateFlow()

    init {
        MutableSharedFlow<Unit>()
    }

    /**
     * Categoria seleccionada.
     */
    private val _category = MutableStateFlow<ListItem?>(null)
    val category = _category.asStateFlow()

    /** The chosen CMS category, set from the category list's result (app.listeners.SwitchLambda kind 22). */
    val mutableCategory get() = _category


    init {
        viewModelScope.launch {
            // Each category is emitted in turn into a StateFlow that holds one value, so the last
            // item stays selected until something else replaces it.
            for (category in CategoriesRealmAdapter.run { list() }) {
                _category.emit(category)
            }
        }
    }

    suspend fun createProduct(productName: String, unit: String, barCode: String, productPrice: String) {
        val session = PrefsStore.getUserSession() ?: return
        val company = PrefsStore.getCompany() ?: return
        // Only rates whose flagTypeTaxes is 1 count as taxes.
        val taxes =
            session.rates?.filter { it.additionalInformation?.flagTypeTaxes == 1 } ?: emptyList()
        val flagShowProductMessage =
            PrefsStore.getCompany()?.item?.showCreateProductMessage ?: false

        val productFastRaw = ProductFastRaw().apply {
            originPlatform = 3
            code = barCode
            name = productName
            description = unit

            if (flagShowProductMessage) {
                // A stock amount of zero or less marks the product as allowed to go negative and
                // exempt from inventory control; this applies only when the company asks for the
                // create-product message.
                val withoutStock = !(productStock.value.getStockExit() > 0f)
                flagStockNegative = withoutStock
                flagNotControlInventory = withoutStock
            }

            warehouses = listOf(
                ProductFastRaw.WarehouseRaw(
                    session.warWarehousesId,
                    productStock.value.getStockExit()
                )
            )

            // The company's default tax code is tried first, then the first taxable rate. With no
            // rates at all the result is null, and the 18 percent fallback below applies.
            val taxSelected = company.settings?.codeTaxesDefault?.let { codeTaxesDefault ->
                taxes.firstOrNull { it.code == codeTaxesDefault }
                    ?: taxes.firstOrNull()
            } ?: taxes.firstOrNull()

            val taxPercent = taxSelected?.percentage ?: 18f
            // The factor extracts the tax already included in a gross price, p/(100+p). For 18
            // percent it is 0.18/1.18 ≈ 0.1525, so a price of 118 carries 18 of tax.
            val taxFactor = taxPercent / 100 / ((taxPercent + 100) / 100)

            val price = productPrice
            val priceEntity = PriceEntity().apply {
                // String.toFloat throws NumberFormatException on a blank or non-numeric price.
                // Cost, by contrast, falls back to 0.
                this.price = price.toFloat()
                this.taxes = this.price * taxFactor
                this.discount = 0f
                this.ranges = emptyList()
            }


            // The price is keyed by the session's price-list id as a string.
            priceList = mapOf(Pair(session.priceList.id.toString(), priceEntity))
            this.price = productPrice.toFloat()
            this.cost = productPriceCost.value.toFloatOrNull() ?: 0f
            this.flagTaxCost = false
            this.flagEcommerce = false
            this.type = 1
            this.taxes = taxSelected?.let { impuesto ->
                listOf(
                    ProductFastRaw.TaxesRaw(
                        impuesto.description,
                        impuesto.code,
                        impuesto.code,
                        "TABLA16",
                        impuesto.percentage,
                        true
                    )
                )
            }
            this.commerces = listOf()

            // Both image fields are null when the CMS state holds no data.
            urlImage = cmsProductState.value.data?.urlImage

            this.images =
                cmsProductState.value.data?.dataImage?.mapIndexed { index, image ->
                    ProductFastRaw.ImageCommerce().apply {
                        name = "photo $index"
                        this.urlImage = image.urlImage
                        fromApp = true
                        // Only the first CMS image is marked as principal.
                        flagPrincipal = index == 0
                    }
                }

            this.cmsCategoryCode = category.value!!.code

            // A report comment is attached only when the report toggle is on. Name and category
            // each end with a newline, and "Otro" comes last with the user's commentary.
            val reportState = _reportState.value.takeIf { it.isReportSelected }

            if (reportState != null) {
                this.flagReportCms = true
                this.commentReportCms = buildString {
                    if (reportState.isNameSelected) {
                        append("Nombre\n")
                    }
                    if (reportState.isCategorySelected) {
                        append("Categoria\n")
                    }
                    if (reportState.isOtherSelected) {
                        append("Otro - ${reportState.commentary}")
                    }
                }
            }
        }

        // The API's returned entity, not the request, is what gets persisted. It is saved locally
        // before the sync is requested.
        val productEntity: ProductEntity = ApiFactory.getRangeApi().createProductFastSuspend(productFastRaw)

        repository.saveProducts(listOf(productEntity))
        repository.syncProducts()
    }

    /** The screen's saved state (the CMS product's name goes under "product_name": app.salesreport.EventCollector kind 7). */
    val stateHandle: SavedStateHandle get() = savedStateHandle
}
