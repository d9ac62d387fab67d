/*
 * Holds the state of a product form and turns it into create and update requests. Every screen
 * change goes through _uiState, one OnBoardingState that is copied and replaced as a whole.
 * One-off outcomes go out through result, message and the shared flows. findProduct tries the
 * repository by id or code first. Depending on company settings it then runs a local code search,
 * a CMS lookup or opens an empty template carrying the typed code, and each path fills the same
 * state. createProduct and updateProduct build prices, taxes, conversions, images and alternate
 * codes from that state, then sync products and post success to result.
 */
package app.onboarding

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.callbacks3.LazyDefaults
import app.callbacks3.ProductRepository
import app.conversion.OnBoardingConversionResult as ConversionItem
import app.conversion.RangePrice
import app.convert.CategoryMapper
import app.flow.MessageException
import app.flow.SingleLiveEvent
import app.onboarding2.ContentState as ListType
import app.onboarding2.OnBoardingListItem
import app.model.NodeBase as ContentState
import app.model.LoadingState
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.entity.CategoryProductEntity
import com.dorsaren.makipos.data.entity.ConversionEntity
import com.dorsaren.makipos.data.entity.PriceEntity
import com.dorsaren.makipos.data.entity.RangeEntity
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.Price
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.Range
import com.dorsaren.makipos.data.rest.entity.raw.ProductFastRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductUpdateRequest
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Built with a SavedStateHandle that may carry PRODUCT_ID, an Int that findProduct prefers over
 * any code, and PRODUCT_CODE, a String that opens the form on an editable template at start.
 */
class ProductFormViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val productRepository = ProductRepository
    private val cmsRepository = LazyDefaults
    private val preferences = ApiFactory.getGeneralApi()

    /**
     * Assigned in the first init block, not at declaration, because its starting value depends on
     * the stored sidebar.
     */
    val _uiState: MutableStateFlow<OnBoardingState>
    val uiState: StateFlow<OnBoardingState>

    /** The progress of the product save (OnBoardingViewModelTasks.saveProduct): LoadingState, then SuccessState. */
    val actionState = MutableStateFlow<Any?>(null)

    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block must stay
     * above the second init block, which reads uiState.value.
     */
    init {
        // showKardexMovement is true only when a sidebar was stored and some resource in some
        // group has numFragment 35. A missing sidebar gives false.
        val sidebar = PrefsStore.readObject(SidebarResponse::class.java, "com.project.makipos.sidebar") as SidebarResponse?
        val showKardexMovement = sidebar != null &&
            sidebar.data.any { group -> group.resource.data.any { it.numFragment == 35 } }
        _uiState = MutableStateFlow(OnBoardingState(showKardexMovement = showKardexMovement))
        uiState = _uiState.asStateFlow()
    }

    val result = SingleLiveEvent<ContentState?>()
    val communicationEvent = SingleLiveEvent<Any>()
    /**
     * Read once at construction. When present, findProduct loads by this id and ignores the code
     * it is given.
     */
    private val productId: Int? = savedStateHandle.get<Int>("PRODUCT_ID")

    private val _uiEventsFlow = MutableSharedFlow<Any>()
    val effectsFlow = _uiEventsFlow.asSharedFlow()

    private val _message = SingleLiveEvent<String>()
    val message: SingleLiveEvent<String> = _message
    /**
     * Read once when the view model is built. findProduct uses them for the wholesaler check and
     * the session warehouse, while the save methods call PrefsStore again.
     */
    val session = PrefsStore.getUserSession()
    private val company = PrefsStore.getCompany()

    private val _productEvents = MutableSharedFlow<Any>()
    val productEvents = _productEvents.asSharedFlow()

    init {
        // A code passed in opens the form as an edit of that code with an empty template and
        // fromOtherActivity set, skipping any lookup.
        val productCode: String? = savedStateHandle.get<String>("PRODUCT_CODE")
        if (productCode != null) {
            val currentState = uiState.value
            val newTemplate = OnBoardingProductTemplate()
            _uiState.value = currentState.copy(
                template = ContentState.Success(newTemplate, false),
                productCode = productCode,
                canBeUpdated = true,
                newRegister = false,
                fromOtherActivity = true
            )
        }
        // Runs on every construction, with or without a code: it fills the taxes and the default
        // warehouse and launches DialogLoadLambda with false.
        setLoading(false)
    }

    suspend fun createProduct(
        name: String,
        description: String,
        code: String,
        cost: String,
        price: String,
        flagTaxCost: Boolean,
        alternateCodes: List<String>
    ) {
        // Returns without posting anything to result when there is no session or the template is
        // not a loaded OnBoardingProductTemplate.
        val userSession = PrefsStore.getUserSession() ?: return
        val productState = uiState.value.template ?: return
        val template = productState.dataOrNull() as OnBoardingProductTemplate? ?: return
        // Images are uploaded before the request is built. The URL list keeps remote http or https
        // images unchanged and appends the upload result after them, so the first remote image, if
        // any, becomes the principal one.
        val uploadedImages = coroutineScope(UploadImagesLambda(uiState.value.images, this, null))
        val imageUrls = uiState.value.images
            .filter { it.scheme == "http" || it.scheme == "https" }
            .map { it.toString() } + uploadedImages
        val showCreateProductMessage = PrefsStore.getCompany()?.item?.showCreateProductMessage ?: false

        val raw = ProductFastRaw()
        raw.setOriginPlatform(3)
        // The code is sent only while canBeUpdated is set; otherwise null goes out.
        raw.setCode((if (uiState.value.canBeUpdated) code else null)?.trim())
        raw.setName(name)
        raw.setDescription(description)
        val controlStock = uiState.value.controlStock
        // With showCreateProductMessage off, neither stock flag is set, so both keep whatever
        // ProductFastRaw starts with.
        if (showCreateProductMessage) {
            raw.setFlagStockNegative(!controlStock)
            raw.setFlagNotControlInventory(!controlStock)
        }
        // Controlled stock sends every chosen warehouse with its typed quantity. Otherwise a
        // single entry for the session warehouse goes out with 0.
        raw.setWarehouses(
            if (controlStock) {
                uiState.value.warehouses.entries.map { ProductFastRaw.WarehouseRaw(it.key.id, it.value) }
            } else {
                listOf(ProductFastRaw.WarehouseRaw(userSession.warWarehousesId, 0f))
            }
        )
        // The percentage comes from typeTaxesPercentage, then from the selected tax, then falls
        // back to 18. With 18 the factor is 0.18 / 1.18 ≈ 0.1525, so a price of 118 carries 18 of
        // tax.
        val taxPercentage = uiState.value.typeTaxesPercentage ?: uiState.value.selectedTax?.percentage ?: 18f
        // Share of the tax contained in a tax-included price
        val taxFactor = taxPercentage / 100f / ((taxPercentage + 100f) / 100f)
        // The main tax, when one is selected, comes first, followed by each secondary tax in
        // order. toTaxesRaw gives every one of them the typeTaxesPercentage override when that is
        // set.
        val taxes = (uiState.value.selectedTax?.let { listOf(toTaxesRaw(it)) } ?: emptyList()) +
            uiState.value.selectedSecondaryTaxes.map { toTaxesRaw(it) }

        // Only the session's price list is sent, keyed by its id turned into a string.
        val priceListId = userSession.priceList.id.toString()
        val priceEntity = PriceEntity()
        // toFloat throws NumberFormatException on a blank or non-numeric price, before any request
        // is made. The cost, by contrast, falls back to 0.
        priceEntity.setPrice(price.toFloat())
        priceEntity.setTaxes(priceEntity.price * taxFactor)
        priceEntity.setDiscount(uiState.value.discount)
        priceEntity.setRanges(uiState.value.ranges.map { range ->
            val rangeEntity = RangeEntity()
            rangeEntity.setFrom(range.from)
            rangeEntity.setTo(range.to)
            rangeEntity.setPrice(range.price)
            rangeEntity
        })
        // Each conversion becomes a unit price keyed by its unit id. Its taxes use the same factor
        // as the main price, so a unit price of 11.8 at 18 percent carries about 1.8.
        priceEntity.setUnits(uiState.value.conversions.associate { conversion ->
            val unitPrice = PriceEntity()
            unitPrice.setPrice(conversion.price)
            unitPrice.setTaxes(conversion.price * taxFactor)
            unitPrice.setDiscount(conversion.discount)
            unitPrice.setRanges(conversion.ranges.map { range ->
                val rangeEntity = RangeEntity()
                rangeEntity.setFrom(range.from)
                rangeEntity.setTo(range.to)
                rangeEntity.setPrice(range.price)
                rangeEntity
            })
            conversion.unit.id.toString() to unitPrice
        })
        raw.setPriceList(mapOf(priceListId to priceEntity))

        // associate keeps the last conversion when two share a unit id. An empty barcode is sent
        // as null.
        val conversions = uiState.value.conversions.associate { conversion ->
            conversion.unit.id.toString() to ConversionEntity(
                conversion.unit.name,
                conversion.unit.code,
                conversion.quantity,
                conversion.quantityTo,
                conversion.barcode.ifEmpty { null }
            )
        }
        if (conversions.isNotEmpty()) {
            raw.setConversions(LinkedHashMap(conversions))
        }
        // Conversion barcodes come first, then the typed alternate codes. distinct drops repeats
        // and keeps first occurrences, so [A, B] plus [B, C] gives [A, B, C].
        val barcodes = conversions.values.mapNotNull { it.barcode?.takeIf { barcode -> barcode.isNotEmpty() } }
        raw.setAlternateCode((barcodes + alternateCodes).distinct())
        raw.setPrice(price.toFloat())
        raw.setCost(cost.toFloatOrNull() ?: 0f)
        raw.setFlagTaxCost(flagTaxCost)
        // The e-commerce flag follows whether any commerce is selected. The commerce list is sent
        // as null rather than empty when none is.
        raw.setFlagEcommerce(uiState.value.selectedCommerce.isNotEmpty())
        raw.setType(1)
        raw.setTaxes(taxes)
        raw.setCommerces(
            if (uiState.value.selectedCommerce.isEmpty()) {
                null
            } else {
                uiState.value.selectedCommerce.map { commerce ->
                    val commerceRaw = ProductFastRaw.CommerceRaw()
                    commerceRaw.setId(commerce.id)
                    commerceRaw.setCode(commerce.code)
                    commerceRaw
                }
            }
        )
        raw.setUrlImage(imageUrls.firstOrNull())
        // This branch needs a selected category, because category!! throws when there is none. A
        // local category goes by id and any other by its CMS code, together with the brand, unit
        // and CMS product references.
        if (showCreateProductMessage) {
            if (uiState.value.category!!.isLocal) {
                raw.setCategoryId(uiState.value.category?.id)
            } else {
                raw.setCmsCategoryCode(uiState.value.category?.code)
            }
            raw.setCmsBrandCode(uiState.value.brand?.code)
            raw.setCmsUnitCode(uiState.value.unit?.code)
            raw.setCmsProductId(template.id)
        } else {
            // Without that setting, category, unit and brand all go by local id, each null when
            // not chosen.
            raw.setCategoryId(uiState.value.category?.id)
            raw.setUnitId(uiState.value.unit?.id)
            raw.setBrandId(uiState.value.brand?.id)
        }
        // Images are named by position, and only index 0 is marked principal, the same URL as
        // urlImage above.
        raw.setImages(imageUrls.mapIndexed { index, url ->
            val image = ProductFastRaw.ImageCommerce()
            image.setName("photo $index")
            image.setUrlImage(url)
            image.setFromApp(true)
            image.setFlagPrincipal(index == 0)
            image
        })

        // A non-successful response is thrown as HttpException, the type handleError reads the API
        // error from. Nothing is saved locally or synced in that case.
        val response = ApiFactory.getRangeApi().createProductFastWithResponse(raw)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val product = response.body()
        // The returned product is stored and its category cached before the full product sync. A
        // missing body skips only these two steps.
        if (product != null) {
            productRepository.saveProducts(listOf(product))
            syncCategory(product.categoryId)
        }
        productRepository.syncProducts()
        result.setValue(ContentState.Success(Unit, false))
    }

    /**
     * Lookups run in order and each branch ends the method. First the repository by productId or
     * by trimmed code. Then, unless the company is a wholesaler, a local code search that only
     * emits a warehouse event. Last, a CMS search or a blank template.
     */
    suspend fun findProduct(code: String) {
        val product = if (productId != null) {
            productRepository.findById(productId)
        } else {
            productRepository.findByCode(code.trim())
        }
        if (product != null) {
            // LoadingState stays on screen while the rest of the product is read, including the
            // Realm category query.
            _uiState.value = uiState.value.copy(
                template = LoadingState,
                productCode = product.code,
                isEditMode = false
            )
            // Requires a stored session; the !! throws when there is none.
            val userSession = PrefsStore.getUserSession()!!
            // The main image and the extra images are later joined and deduplicated in order, so a
            // main image repeated among the extras appears once.
            val mainImage = product.urlImage?.takeIf { it.isNotEmpty() }?.let { listOf(Uri.parse(it)) } ?: emptyList()
            val extraImages = product.images
                ?.filter { !it.urlImage.isNullOrEmpty() }
                ?.map { Uri.parse(it.urlImage) }
                ?: emptyList()
            val template = OnBoardingProductTemplate(
                id = product.id,
                name = product.name ?: "",
                code = product.code ?: "",
                source = 1,
                description = product.description ?: "",
                cost = product.priceCost.toString(),
                price = product.priceSale.toString()
            )
            // The main tax is the product's catalog entry flagged as type 1. Secondary taxes are
            // the session rates matching the product's tax codes and flagged as type 2; codes with
            // no matching rate are dropped.
            val mainTax = product.sunatCatalog.firstOrNull { it.additionalInformation?.flagTypeTaxes == 1 }
            val secondaryTaxes = product.taxes
                .mapNotNull { tax -> userSession.rates.firstOrNull { it.code == tax.code } }
                .filter { it.additionalInformation?.flagTypeTaxes == 2 }
            // A product lacking either the unit name or the unit code is not loaded into the form.
            // Only a warning goes to message, and the template stays in LoadingState.
            if (product.unitName != null && product.unitCode != null) {
                // A positive subcategory id takes the place of the category id; 0 or less falls
                // back to categoryId.
                val categoryId = product.subCategoryId.takeIf { it > 0 } ?: product.categoryId
                // The category comes only from the local Realm and is detached with copyFromRealm,
                // so it stays usable after use closes the Realm. With no Realm or no match, the
                // item gets id 0 and an empty name.
                val category = com.bumptech.glide.getRealm()?.use { realm ->
                    val query = realm.where(CategoryRealm::class.java)
                    query.equalTo("id", categoryId)
                    query.limit(1)
                    query.findAll().firstOrNull()?.let { realm.copyFromRealm(it) }
                }
                val currentState = uiState.value
                val images = mutableSetOf(*(mainImage + extraImages).toTypedArray()).toList()
                val categoryItem = OnBoardingListItem(category?.id ?: 0, category?.name ?: "", "", uploaded = true)
                // A unit id that does not parse as an Int becomes -1.
                val unitItem = OnBoardingListItem(
                    product.unitId.toIntOrNull() ?: -1,
                    (product.unitName ?: product.unitCode)!!,
                    product.unitCode
                )
                // brandSpId takes precedence over brandId when present.
                val brandItem = OnBoardingListItem(product.brandSpId ?: product.brandId, product.brandName ?: "", "")
                val controlStock = !product.isFlagNotControlInventory
                // Each conversion's price, discount and ranges come from the unit entry under the
                // same key in the session's price list. A missing list or unit gives price 0,
                // discount 0 and no ranges.
                val conversions = product.conversion.map { entry ->
                    val firstPrice = product.priceList[userSession.priceList.id]
                    val unitPrice = firstPrice?.units?.entries?.firstOrNull { it.key == entry.key }?.value
                    ConversionItem(
                        OnBoardingListItem(entry.key.toInt(), entry.value.name, entry.value.code),
                        entry.value.quantity,
                        entry.value.quantityTo,
                        product.priceList[userSession.priceList.id]?.units?.get(entry.key)?.price ?: 0f,
                        entry.value.barcode,
                        product.unitName,
                        unitPrice?.ranges?.map { RangePrice(it.from, it.to, it.price) } ?: emptyList(),
                        unitPrice?.discount ?: 0f
                    )
                }
                // The stored percentage of the product tax whose code matches the main tax. It is
                // null when there is no main tax or no match, and the save methods then use the
                // selected tax's own percentage.
                val mainTaxPercentage = product.taxes.firstOrNull { it.code == mainTax?.code }?.percentage
                val discount = product.priceList[userSession.priceList.id]?.discount ?: 0f
                val ranges = product.priceList[userSession.priceList.id]?.ranges
                    ?.map { RangePrice(it.from, it.to, it.price) }
                    ?: emptyList()
                // isEditMode true with newRegister false marks the form as editing an existing
                // product; updateProduct later reads product from this state.
                _uiState.value = currentState.copy(
                    category = categoryItem,
                    brand = brandItem,
                    unit = unitItem,
                    controlStock = controlStock,
                    selectedTax = mainTax,
                    selectedSecondaryTaxes = secondaryTaxes,
                    template = ContentState.Success(template, false),
                    productCode = product.code,
                    conversions = conversions,
                    newRegister = false,
                    isEditMode = true,
                    product = product,
                    typeTaxesPercentage = mainTaxPercentage,
                    images = images,
                    discount = discount,
                    ranges = ranges
                )
                // Stock is fetched after the state is set. It replaces the warehouses kept from
                // currentState only when the request succeeds.
                loadWarehouseStock(product.code)
            } else {
                _message.setValue(
                    "El producto ${product.name} no tiene una unidad funcional definida, contact\u00e9 con el proveedor del servicio para que solucionar este problema."
                )
            }
            return
        }
        // Only companies flagged as wholesaler skip the local search. A missing company or setting
        // still runs it.
        if (company?.settings?.wholesaler != true) {
            val localProduct = findLocalProduct(code)
            if (localProduct != null) {
                // The event tells whether the product is already stocked in the session warehouse;
                // the form state itself is left unchanged.
                val inWarehouse = localProduct.warehouseProductDetails.any { it.id == session!!.warWarehousesId }
                _productEvents.emit(
                    if (inWarehouse) ProductInWarehouse(localProduct) else ProductNotInWarehouse(localProduct)
                )
                return
            }
        }
        val trimmedCode = code.trim()
        val miniMarketUser = PrefsStore.getCompany()?.item?.miniMarketUser ?: false
        // Mini-market users get the product details from the CMS by trimmed code. Others get an
        // empty template carrying the code exactly as typed, untrimmed, ready to be filled in.
        if (miniMarketUser) {
            searchCmsProduct(trimmedCode)
        } else {
            _uiState.value = uiState.value.copy(
                template = ContentState.Success(OnBoardingProductTemplate(code = code), false),
                productCode = code,
                canBeUpdated = true,
                newRegister = false
            )
        }
    }

    suspend fun handleError(exception: Exception) {
        exception.printStackTrace()
        // Non-HTTP exceptions go straight to result as an error, with no API error parsing.
        if (exception !is HttpException) {
            result.setValue(ContentState.Error(exception))
            return
        }
        val apiError = app.repository.ApiErrorParser.parse(exception.response())
        // Only the duplicate-code message takes the special path below; every other HTTP error
        // ends here.
        if (apiError?.message != "PRODUCT_DUPLICATE_CODE") {
            // Falls back to "ERROR" plus the HTTP status when no API error can be read from the
            // response or the error has no message.
            result.setValue(ContentState.Error(MessageException(apiError?.message ?: "ERROR ${exception.code()}")))
            return
        }
        // A duplicate code clears the form to a non-new register and syncs products. result first
        // gets success, then the already-exists error.
        result.setValue(ContentState.Success(Unit, false))
        resetForm(false)
        productRepository.syncProducts()
        result.setValue(ContentState.Error(MessageException("Este producto ya existe")))
    }

    /** result under the name the save lambdas and OnBoardingFragment use. */
    val resultEvent
        get() = result

    /** Error texts for a snackbar (OnBoardingFragment's errorEvent observer). */
    val errorEvent
        get() = communicationEvent

    /** Warnings shown in an alert (OnBoardingFragment's loadingEventView observer), e.g. a product without a unit. */
    val loadingEventView
        get() = message

    /** The writable state under the name LoadSalesLambda uses. */
    val mutableUiStateHolder
        get() = _uiState

    /** The one-shot screen messages EmitMessageDelayed sends (and clears with ""); nothing else emits there. */
    val navigationFlow
        get() = _uiEventsFlow

    /** The general host's API the product photos go to (OnBoardingViewModelTasks.uploadSignatures). */
    val signatureRepository: app.api.RequirementApi
        get() = ApiFactory.getGeneralApi()!!

    /** A scanned product barcode (FragmentResultHandler, PRODUCT_BARCODE): loads the product of the trimmed code. */
    /** The alternate codes read for the product (FragmentResultHandler's "ALTERNATE_CODE" scan), without duplicates. */
    val alternateCodes = MutableStateFlow<List<String>>(emptyList())

    /** Adds a scanned alternate code; an empty code or one already present is ignored (as CodeAddSuspend does). */
    suspend fun addAlternateCode(code: String) {
        // Codes keep the order they were scanned in, and the check runs against the current list
        // on every call.
        if (code.isNotEmpty() && code !in alternateCodes.value) {
            alternateCodes.value = alternateCodes.value + code
        }
    }

    /** The form's typed texts (ProductScreens) for the template they were typed on, kept here while a screen stands over the form. */
    private val typed = mutableMapOf<String, MutableState<String>>()
    private var typedFor: Any? = null

    /**
     * The cache belongs to one template, compared by identity, so a different template object,
     * even an equal one, clears every typed text. A field's initial value is read only the first
     * time that field is asked for.
     */
    fun typed(template: Any?, field: String, initial: () -> String): MutableState<String> {
        if (typedFor !== template) typed.clear().also { typedFor = template }
        return typed.getOrPut(field) { mutableStateOf(initial()) }
    }

    fun scanBarcode(code: String) {
        // Launched in viewModelScope, so the work stops when the view model is cleared.
        viewModelScope.launch { TrimAndEmitLambda(this@ProductFormViewModel, code)() }
    }

    /** The leave-the-form dialog that OnBoardingActivity.onBackPressed raises through exitRequested; its dismiss hides it. */
    fun setDialogVisible(visible: Boolean) {
        _uiState.update { it.copy(exitRequested = visible) }
    }

    /** The writable state under the name OnBoardingActivity.onBackPressed uses. */
    val mutableUiState
        get() = _uiState

    /** uiState under the name the lambdas of this screen use. */
    val uiStateHolder
        get() = uiState

    /** The end of every successful save: sync the products, then post success. */
    suspend fun finishSaving() {
        // The sync finishes before success is posted, so observers of result see success only
        // after the local products are refreshed.
        productRepository.syncProducts()
        result.setValue(ContentState.Success(Unit, false))
    }

    /** Looks up the product for a scanned or typed code (see findProduct). */
    suspend fun loadProduct(code: String) = findProduct(code)

    suspend fun saveNewProduct(
        name: String, description: String, code: String, cost: String, price: String, flagTaxCost: Boolean,
        alternateCodes: List<String>
    ) = createProduct(name, description, code, cost, price, flagTaxCost, alternateCodes)

    suspend fun saveEditedProduct(
        name: String, description: String, code: String, cost: String, price: String, flagTaxCost: Boolean,
        alternateCodes: List<String>, applyToAll: Boolean
    ) = updateProduct(name, description, code, cost, price, flagTaxCost, alternateCodes, applyToAll)

    /** A selection returned by the item selector (FragmentResultHandler); see onItemsSelected. */
    fun showList(type: ListType, items: List<*>) = onItemsSelected(type, items as List<OnBoardingListItem>)

    /** A product picked from the CMS catalogue (FragmentResultHandler); see setCmsProduct. */
    fun applyCmsProduct(product: CMSProduct, canBeUpdated: Boolean) = setCmsProduct(product, canBeUpdated)

    fun setEditMode(editMode: Boolean) {
        _uiState.update { it.copy(isEditMode = editMode) }
    }

    /**
     * Unlike finishSaving, this posts null rather than success to result. The setLoading call
     * keeps the loaded product but resets warehouses to the session warehouse alone.
     */
    suspend fun onProductUpdated() {
        _uiState.update { it.copy(isEditMode = true) }
        productRepository.syncProducts()
        setLoading(true)
        result.setValue(null)
    }

    /**
     * Needs a product already loaded into the state (product!!) and a selected brand (brand!!).
     * Returns without posting anything when the session or company is missing.
     */
    suspend fun updateProduct(
        name: String,
        description: String,
        code: String,
        cost: String,
        price: String,
        flagTaxCost: Boolean,
        alternateCodes: List<String>,
        applyToAll: Boolean
    ) {
        val userSession = PrefsStore.getUserSession() ?: return
        val companyEntity = PrefsStore.getCompany() ?: return
        // Images are handled as in createProduct: remote URLs first, then the upload result.
        val uploadedImages = coroutineScope(UploadImagesLambda(uiState.value.images, this, null))
        val imageUrls = uiState.value.images
            .filter { it.scheme == "http" || it.scheme == "https" }
            .map { it.toString() } + uploadedImages
        val conversions = uiState.value.conversions.associate { conversion ->
            conversion.unit.id.toString() to ConversionEntity(
                conversion.unit.name,
                conversion.unit.code,
                conversion.quantity,
                conversion.quantityTo,
                conversion.barcode.ifEmpty { null }
            )
        }
        val taxPercentage = uiState.value.typeTaxesPercentage ?: uiState.value.selectedTax?.percentage ?: 18f
        // Share of the tax contained in a tax-included price
        val taxFactor = taxPercentage / 100f / ((taxPercentage + 100f) / 100f)
        val priceListId = userSession.priceList?.id
        val product = uiState.value.product!!
        // Only the entry keyed by the session price list id is rebuilt from the form; every other
        // price list goes back unchanged. The rebuilt entry keeps its id, name, range values,
        // quantity and wholesale price and takes the new price, taxes, discount and ranges.
        val priceList = product.priceList.map { entry ->
            if (entry.key == priceListId.toString()) {
                val listPrice = Price()
                listPrice.setId(entry.value.id)
                listPrice.setName(entry.value.name)
                listPrice.setPrice(price.toFloat())
                listPrice.setPriceRangeValues(entry.value.priceRangeValues)
                listPrice.setQuantity(entry.value.quantity)
                listPrice.setRanges(uiState.value.ranges.map { rangePrice ->
                    val range = Range()
                    range.setFrom(rangePrice.from)
                    range.setTo(rangePrice.to)
                    range.setPrice(rangePrice.price)
                    range
                })
                listPrice.setDiscount(uiState.value.discount)
                listPrice.setWholeSalePrice(entry.value.wholeSalePrice)
                listPrice.setTaxes(price.toFloat() * taxFactor)
                // Units are rebuilt from the form's conversions alone, so a stored unit with no
                // conversion in the form is left out. A conversion matching a stored unit keeps
                // that unit's id, name, range values, quantity and wholesale price.
                listPrice.setUnits(uiState.value.conversions.map { conversion ->
                    val unitEntry = entry.value.units.toList().firstOrNull { it.first.toInt() == conversion.unit.id }
                    val unitPrice: Price
                    if (unitEntry != null) {
                        unitPrice = Price()
                        val existing = unitEntry.second
                        unitPrice.setId(existing.id)
                        unitPrice.setName(existing.name)
                        unitPrice.setPrice(conversion.price)
                        unitPrice.setPriceRangeValues(existing.priceRangeValues)
                        unitPrice.setQuantity(existing.quantity)
                        unitPrice.setWholeSalePrice(existing.wholeSalePrice)
                        unitPrice.setTaxes(conversion.price * taxFactor)
                        unitPrice.setDiscount(conversion.discount)
                        unitPrice.setRanges(conversion.ranges.map { rangePrice ->
                            val range = Range()
                            range.setFrom(rangePrice.from)
                            range.setTo(rangePrice.to)
                            range.setPrice(rangePrice.price)
                            range
                        })
                    } else {
                        unitPrice = Price()
                        unitPrice.setPrice(conversion.price)
                        unitPrice.setTaxes(conversion.price * taxFactor)
                        unitPrice.setDiscount(conversion.discount)
                        unitPrice.setRanges(conversion.ranges.map { rangePrice ->
                            val range = Range()
                            range.setFrom(rangePrice.from)
                            range.setTo(rangePrice.to)
                            range.setPrice(rangePrice.price)
                            range
                        })
                    }
                    conversion.unit.id.toString() to unitPrice
                }.toMap())
                entry.key to listPrice
            } else {
                entry.key to entry.value
            }
        }.toMap()
        val taxes = (uiState.value.selectedTax?.let { listOf(toTaxesRaw(it)) } ?: emptyList()) +
            uiState.value.selectedSecondaryTaxes.map { toTaxesRaw(it) }

        var simpleBrandId: Int? = null
        val brandId: Int?
        if (companyEntity.settings?.flagUseSimpleBrand == true) {
            simpleBrandId = uiState.value.brand!!.id
            brandId = null
        } else {
            brandId = uiState.value.brand!!.id
        }
        val warehouseId = userSession.warWarehousesId
        // The session price list id goes in the request only when no tax is selected at all.
        val requestPriceListId = if (taxes.isEmpty()) userSession.priceList.id.toInt() else null
        val barcodes = conversions.values.mapNotNull { it.barcode?.takeIf { barcode -> barcode.isNotEmpty() } }
        // Same ordering as in createProduct: conversion barcodes first, then typed codes, repeats
        // removed.
        val alternateCode = (barcodes + alternateCodes).distinct()
        val salePrice = price.toFloat()
        val costValue = cost.toFloatOrNull() ?: 0f
        val urlImage = imageUrls.firstOrNull()
        val images = imageUrls.mapIndexed { index, url ->
            ProductUpdateRequest.Images(null, "photo $index", url!!, true, index == 0)
        }
        val requestProduct = ProductUpdateRequest.Product(
            alternateCode = alternateCode,
            description = description,
            name = name,
            urlImage = urlImage,
            price = salePrice,
            images = images,
            conversions = conversions,
            cost = costValue,
            flagTaxCost = flagTaxCost,
            taxes = taxes
        )
        val request = ProductUpdateRequest(
            simpleBrandId,
            brandId,
            warehouseId,
            requestPriceListId,
            priceList,
            requestProduct,
            flagEditAll = applyToAll
        )

        val miniMarketUser = PrefsStore.getCompany()?.item?.miniMarketUser ?: false
        // For mini-market users, local items go by id and other items by a non-empty CMS code, so
        // an item with neither ends up null on both sides. brandSpId carries the simple brand id
        // only when no brand code is sent.
        val finalRequest = if (miniMarketUser) {
            // Items that are not local are sent by their CMS code
            val brandCode = if (uiState.value.brand?.isLocal != true) {
                uiState.value.brand?.code?.takeIf { it.isNotEmpty() }
            } else {
                null
            }
            val categoryCode = if (uiState.value.category?.isLocal != true) {
                uiState.value.category?.code?.takeIf { it.isNotEmpty() }
            } else {
                null
            }
            val unitCode = if (uiState.value.unit?.isLocal != true) {
                uiState.value.unit?.code?.takeIf { it.isNotEmpty() }
            } else {
                null
            }
            val categoryId = if (uiState.value.category?.isLocal == true) uiState.value.category?.id else null
            val unitId = if (uiState.value.unit?.isLocal == true) uiState.value.unit?.id else null
            request.copy(
                brandSpId = if (brandCode == null) simpleBrandId else null,
                cmsUnitCode = unitCode,
                cmsCategoryCode = categoryCode,
                cmsBrandCode = brandCode,
                unitId = unitId,
                categoryId = categoryId
            )
        } else {
            // Outside mini-market, category and unit go by local id whatever their origin.
            val categoryId = uiState.value.category?.id
            val unitId = uiState.value.unit?.id
            request.copy(unitId = unitId, categoryId = categoryId)
        }
        // The code passed in, not the product's stored code, identifies the product to update.
        productRepository.updateProduct(code, finalRequest)
        productRepository.syncProducts()
        result.setValue(ContentState.Success(Unit, false))
    }

    /**
     * The code fills two positions. The typeTaxesPercentage override applies to every tax passed
     * in, main or secondary.
     */
    fun toTaxesRaw(entity: CatalogSunatEntity): ProductFastRaw.TaxesRaw {
        return ProductFastRaw.TaxesRaw(
            entity.description,
            entity.code,
            entity.code,
            "TABLA16",
            uiState.value.typeTaxesPercentage ?: entity.percentage,
            true
        )
    }

    /**
     * Keeps the catalog state, the available taxes and canBeUpdated; every other field returns to
     * OnBoardingState's defaults, with the session warehouse at stock 0 and an empty code. The
     * default tax is the type-1 rate matching codeTaxesDefault, else the first type-1 rate, else
     * null.
     */
    fun resetForm(newRegister: Boolean) {
        val userSession = PrefsStore.getUserSession() ?: return
        val companyEntity = PrefsStore.getCompany() ?: return
        val taxes = userSession.rates?.filter { it.additionalInformation?.flagTypeTaxes == 1 } ?: emptyList()
        val warehouse = OnBoardingListItem(userSession.warWarehousesId, userSession.warWarehousesName, "")
        val warehouses = mapOf(warehouse to 0f)
        val catalogState = uiState.value.catalogState
        val currentTaxes = uiState.value.taxes
        val canBeUpdated = uiState.value.canBeUpdated
        val selectedTax = if (companyEntity.settings?.codeTaxesDefault != null) {
            taxes.firstOrNull { it.code == companyEntity.settings?.codeTaxesDefault } ?: taxes.firstOrNull()
        } else {
            taxes.firstOrNull()
        }
        _uiState.value = OnBoardingState(
            warehouses = warehouses,
            catalogState = catalogState,
            taxes = currentTaxes,
            selectedTax = selectedTax,
            selectedSecondaryTaxes = emptyList(),
            productCode = "",
            canBeUpdated = canBeUpdated,
            newRegister = newRegister
        )
    }

    suspend fun findLocalProduct(code: String): Product? {
        // Only the first match of the repository search is used.
        return productRepository.searchByCode(code).firstOrNull()
    }

    suspend fun searchCmsProduct(code: String) {
        try {
            _uiState.value = uiState.value.copy(
                template = LoadingState,
                productCode = code,
                isEditMode = false
            )
            // On success the LoadingState above is replaced by the CMS product, which is made
            // editable with canBeUpdated true.
            val product = cmsRepository.cmsApi.fetchProduct(code)
            setCmsProduct(product, true)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                val apiError = app.repository.ApiErrorParser.parse(e.response())
                // A product missing from the CMS is not treated as an error: the form opens on an
                // empty, updatable template.
                if (apiError?.message == "PRODUCTS_NOT_EXIST") {
                    _uiState.value = uiState.value.copy(
                        template = ContentState.Success(OnBoardingProductTemplate(), false),
                        canBeUpdated = true,
                        newRegister = false
                    )
                    return
                }
            }
            // Any other failure, HTTP or not, puts the exception into the template as an error
            // state.
            _uiState.value = uiState.value.copy(template = ContentState.Error(e))
        }
    }

    suspend fun loadWarehouseStock(code: String) {
        try {
            // Failures are only printed, leaving whatever warehouses the state already had.
            val warehouseProducts = ApiFactory.getRangeApi().getProductWarehouses(code)
            _uiState.value = uiState.value.copy(
                warehouses = warehouseProducts.associate {
                    OnBoardingListItem(it.warehouseId, it.warehouseName, it.warehouseCode) to it.stock
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun searchProduct(productCode: String) {
        viewModelScope.launch(block = SearchProductLambda(this, productCode, null))
    }

    fun setCmsProduct(product: CMSProduct, canBeUpdated: Boolean) {
        // The CMS price and cost go into cmsPrice and cmsCost as strings, with a missing value
        // written as 0.0.
        val template = OnBoardingProductTemplate(
            id = product.id,
            name = product.name ?: "",
            code = product.code ?: "",
            source = 1,
            cmsPrice = (product.price ?: 0f).toString(),
            cmsCost = (product.cost ?: 0f).toString()
        )
        val mainImage = product.urlImage?.takeIf { it.isNotEmpty() }?.let { listOf(Uri.parse(it)) } ?: emptyList()
        val extraImages = product.dataImage
            ?.filter { !it.urlImage.isNullOrEmpty() }
            ?.map { Uri.parse(it.urlImage) }
            ?: emptyList()
        val currentState = uiState.value
        val productState = ContentState.Success(template, false)
        // Category, unit and brand are built only when the CMS product has their code, each with
        // id -1 and an empty text for a missing name. An absent code clears the current selection.
        val category = if (product.codeCategory != null) {
            OnBoardingListItem(-1, product.nameCategory ?: "", product.codeCategory ?: "")
        } else {
            null
        }
        val unit = if (product.codeUnit != null) {
            OnBoardingListItem(-1, product.nameUnit ?: "", product.codeUnit ?: "")
        } else {
            null
        }
        val brand = if (product.codeBrand != null) {
            OnBoardingListItem(-1, product.nameBrand ?: "", product.codeBrand ?: "")
        } else {
            null
        }
        // Same in-order deduplication as in findProduct.
        val images = mutableSetOf(*(mainImage + extraImages).toTypedArray()).toList()
        _uiState.value = currentState.copy(
            category = category,
            brand = brand,
            unit = unit,
            template = productState,
            canBeUpdated = canBeUpdated,
            newRegister = false,
            images = images
        )
    }

    fun setCanBeUpdated(canBeUpdated: Boolean) {
        // Allowing updates sets the template to null, while forbidding them shows an empty
        // template.
        _uiState.value = uiState.value.copy(
            template = if (canBeUpdated) null else ContentState.Success(OnBoardingProductTemplate(), false),
            canBeUpdated = canBeUpdated,
            newRegister = false
        )
    }

    fun onItemsSelected(type: ListType, items: List<OnBoardingListItem>) {
        // The ordinal picks the field: 0 category, 1 brand, 2 unit, 3 warehouses; any other
        // ordinal throws. Single-choice fields keep only the first item, and an empty list clears
        // the choice.
        val newState = when (type.ordinal) {
            0 -> uiState.value.copy(category = items.firstOrNull())
            1 -> uiState.value.copy(brand = items.firstOrNull())
            2 -> uiState.value.copy(
                unit = items.firstOrNull(),
                conversions = uiState.value.conversions.map {
                    // Changing the unit renames every conversion's base unit, to "Unidad" when the
                    // unit is cleared.
                    it.copy(unitBase = items.firstOrNull()?.name ?: "Unidad")
                }
            )
            3 -> uiState.value.copy(
                warehouses = items.associateWith { uiState.value.warehouses[it] ?: 0f }
            )
            else -> throw Exception("No implementado")
        }
        _uiState.value = newState
    }

    fun setLoading(boolean: Boolean) {
        // The Boolean reaches only DialogLoadLambda. Returns without changes when the session or
        // company is missing.
        val userSession = PrefsStore.getUserSession() ?: return
        val company = PrefsStore.getCompany() ?: return

        val taxes = userSession.rates?.filter { it.additionalInformation?.flagTypeTaxes == 1 } ?: emptyList()
        val secondaryTaxes = userSession.rates?.filter { it.additionalInformation?.flagTypeTaxes == 2 } ?: emptyList()

        val warehouse = OnBoardingListItem(userSession.warWarehousesId, userSession.warWarehousesName, "")

        val warehouses = mapOf(warehouse to 0f)
        // The default tax is the type-1 rate whose code equals codeTaxesDefault, else the first
        // type-1 rate, else null.
        val flagTax = company.settings?.codeTaxesDefault?.let { taxId ->
            taxes.find { it.code == taxId }
        } ?: taxes.firstOrNull()
        val currentState = uiState.value

        // typeTaxesPercentage takes the last value of the default tax's list, cast to Float. It is
        // null when there is no default tax or the list is empty, and it then lets the save
        // methods fall back to the selected tax's percentage.
        _uiState.value = currentState.copy(
            warehouses = warehouses,
            catalogState = LoadingState,
            taxes = taxes,
            secondaryTaxes = secondaryTaxes,
            selectedTax = flagTax,
            typeTaxesPercentage = flagTax?.additionalInformation?.typeTaxesPercentage?.let { it.lastOrNull() as Float? },
            flagMovementsIncome = userSession.isFlagMovementsIncome
        )

        viewModelScope.launch(block = DialogLoadLambda(boolean, this, null))
    }

    suspend fun fetchCategory(id: Int): CategoryProductEntity? {
        // Any failure is printed and turned into null, so syncCategory stores nothing for that id.
        return try {
            ApiFactory.getRangeApi().getCategoryById(id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun syncCategory(id: Int) {
        // Without a Realm nothing is cached; use closes the Realm when the block ends.
        val realm = com.bumptech.glide.getRealm() ?: return
        realm.use {
            val query = realm.where(CategoryRealm::class.java)
            query.equalTo("id", id)
            // Only fetch and store the category when it is not cached locally
            if (query.findFirst() == null) {
                val category = fetchCategory(id)
                if (category != null) {
                    // The write sits inside a transaction that is begun and committed around it.
                    realm.beginTransaction()
                    realm.P(CategoryMapper.toRealm(category))
                    realm.commitTransaction()
                }
            }
        }
    }

    /** Lets the product code be edited or not (ActionFunctionReference variant 9 binds updateCode(true)). */
    fun updateCode(enabled: Boolean) {
        // Reads _uiState directly, which holds the same value uiState exposes.
        _uiState.value = _uiState.value.copy(enableCode = enabled)
    }
}
