package app.sales5

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.callbacks3.CartManager
import app.callbacks3.DealRepository
import app.callbacks3.ProductRepository
import app.flow.CartCustomerStore as CartSelectionPrefs
import app.observers.FlowMapper
import app.flow.PriceListPrefs
import app.flow.CartCustomerStore
import app.flow.ProductCartUtils
import app.sales5.ProductConversionAction
import app.flow.UiLambdaDispatcher
import app.sales5.CartCalculationLambda as CartLiveDataMapper
import app.sales5.CartSummaryLambda as CartViewModelAction
import app.sales5.DeferredAction as CartItemAction
import app.flow.ServiceConnectionHandler as ScaleServiceConnection
import app.flow.SingleLiveEvent
import app.core.AppContext
import app.weighing.ScaleController as ScaleClient
import app.sales5.WeightListener as ScaleCallback
import app.display.DisplayState
import app.flows.CartTypeFlowTransform
import app.route.DependencyProvider as ValueLoader
import app.ui.payment2.SaleMapper as CartMapper
import app.observers.WarehouseSourceObserver
import app.pricing.PriceCalculator
import app.repository.CartType
import app.route.DependencyProvider as ScaleConfig
import app.binding.adapters.CounterStore as ScaleService
import app.storage.PrefsStore
import editorder.EditOrderParams
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.rest.entity.response.Deal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.Locale

class CartViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /** Si está activo, los EAN-13 se leen como etiquetas de balanza con peso. */
    var detectWeightBarcode: Boolean = false

    val mLoading = MutableLiveData(false)
    val cartManager = CartManager
    val scaleConfig = ScaleConfig(18)
    val productRepository = ProductRepository
    val dealRepository = DealRepository

    /**
     * StateFlow con los productos actualmente en el carrito.
     * Es la fuente de lo que se muestra en la UI.
     */
    val mCartItems: MutableStateFlow<List<ProductCartShop>> = MutableStateFlow(emptyList())

    val mCartType = MutableLiveData(CartType.SALES)
    val mShowDetails = MutableLiveData(false)

    val mWarehouse: MediatorLiveData<WarehouseSelection> = MediatorLiveData<WarehouseSelection>().also { mediator ->
        val update = WarehouseSourceObserver(15, this, mediator)
        mediator.addSource(mCartType) { update(it) }
        mediator.addSource(mShowDetails) { update(it) }
    }

    // ── Datos de una orden existente a editar ────────────────────────────────
    // Se leen desde el SavedStateHandle; si son null se trata de una venta nueva.
    val editParams: EditOrderParams? = savedStateHandle["PARAMS"]
    val editRouteId: Int? = savedStateHandle["ROUTE_ID"]
    val editAddressId: Int? = savedStateHandle["CUSTOMER_ADDRESS_ID"]
    val editClientId: Int? = savedStateHandle["CUSTOMER_ID"]

    val cartTypeInfo: LiveData<Any?>
    val cartTypeDetail: LiveData<Any?>
    val cartTypeLabel: LiveData<Any?>
    val cartSummary: LiveData<Any?>
    val cartTypeExtra: LiveData<Any?>

    init {
        val cartTypeData = mCartType.asFlow().transformLatest(CartTypeFlowTransform(3, 1)).asLiveData()
        cartTypeInfo = cartTypeData.map(CartMapper(11))
        cartTypeDetail = cartTypeData.map(CartMapper(12))
        cartTypeLabel = mCartType.map(CartLiveDataMapper(this, 2))
        cartSummary = combine(cartTypeData.asFlow(), mCartType.asFlow(), CartCombineTransform(this)).asLiveData()
        cartTypeExtra = cartTypeData.map(CartMapper(13))
    }

    val lazySession: Lazy<Any?> = lazy(ValueLoader(22))
    val lazyConfig: Lazy<Any?> = lazy(ValueLoader(23))
    val lazyCompany: Lazy<Any?> = lazy(ValueLoader(24))
    val lazyOptions: Lazy<Any?> = lazy(ValueLoader(25))

    // Lista de unidades cacheada una sola vez.
    val lazyUnits: Lazy<Any?> = lazy(CartViewModelAction(this, 0))

    val mShowCostIgv = MutableLiveData(PrefsStore.getPreferences().getBoolean("show_igv_purchase", true))

    /**
     * Built once at construction from the company; "IVA" is the default when it has no tax name.
     */
    val showCostLabel: String = "Mostrar Costos con " + (company()?.country?.taxName ?: "IVA")

    val costDisplay: LiveData<Any?> =
        mShowCostIgv.switchMap { CartLiveDataMapper(this, 4)(it) as LiveData<Any?> }.map(CartLiveDataMapper(this, 5))

    val cartTypeState: LiveData<Any?> = mCartType.distinctUntilChanged().map(CartLiveDataMapper(this, 6))

    /** The cart's lines as one LiveData, which the cart's state and the document screen share. */
    val cartItemsLiveData = mCartItems.asLiveData()

    val cartState: MediatorLiveData<Any?> = MediatorLiveData<Any?>().also { mediator ->
        val refresh = CartViewModelAction(this, 2)
        val onCartType = MediatorSourceObserver(mediator, refresh, 0)
        mediator.addSource(mCartType) { onCartType(it) }
        val onCostDisplay = MediatorSourceObserver(mediator, refresh, 1)
        mediator.addSource(costDisplay) { onCostDisplay(it) }
        val cartItemsData = cartItemsLiveData
        val onCartItems = MediatorSourceObserver(mediator, refresh, 2)
        mediator.addSource(cartItemsData) { onCartItems(it) }
    }

    val mEvents = SingleLiveEvent<Any>()

    // ── Balanza ──────────────────────────────────────────────────────────────
    /** Peso leído de la balanza, en gramos. */
    val mWeight = MutableLiveData(0)
    val mWeightText: LiveData<Any?> = mWeight.map(CartMapper(10))
    val mScaleEnabled = MutableLiveData(false)
    val mScaleConnected = MutableLiveData<Boolean>()
    val mScaleAvailable = MutableLiveData(false)
    val mUseScale = MediatorLiveData<Boolean>()

    val productAdded = SingleLiveEvent<Boolean>()
    val productAddedState: LiveData<Any?> = FlowMapper(17, productAdded.asFlow(), this).asLiveData()

    val scaleClient = ScaleClient(AppContext.get(), ScaleCallback(this, 0))

    val mDisplayState = MutableStateFlow(DisplayState())
    val displayState = mDisplayState.asLiveData()

    var deals: List<Deal.Product> = emptyList()

    init {
        val onScaleEnabled = CartLiveDataMapper(this, 0)
        mUseScale.addSource(mScaleEnabled) { onScaleEnabled(it) }
        val onScaleAvailable = CartLiveDataMapper(this, 1)
        mUseScale.addSource(mScaleAvailable) { onScaleAvailable(it) }

        // Bodega inicial: la de la sesión del usuario.
        val value: UserSession? = PrefsStore.getUserSession()
        if (value != null) {
            val warWarehousesId: Int = value.warWarehousesId
            val warWarehousesName: String = value.warWarehousesName
            mWarehouse.value = WarehouseSelection(warWarehousesId, warWarehousesName)
        }
        // Started after every LiveData source above is wired.
        viewModelScope.launch(block = CartInitJob(this))
    }

    private fun onErrorMessage(messageRes: Int) {
        mEvents.postValue(ShowMessage(messageRes))
    }

    /**
     * Agrega [p] al carrito como una línea nueva, o incrementa la línea existente
     * del mismo producto.
     */
    fun addProductToCart(
        p: Product,
        fromScanner: Boolean,
        quantity: Float = 1.0f,
        isBulkParam: Boolean,
        isWeight: Boolean = false,
        validateStock: Boolean = true,
        unitRealm: UnitRealm? = null,
        productConversion: Conversion? = null,
        showStockError: Boolean = false,
        ignoreStock: Boolean = false,
        customPrice: Float? = null
    ): Boolean {
        var added = false
        val company: CompanyEntity = this.company() ?: return false

        // Busca si ya existe una línea con el mismo producto, unidad, atributos y bodega.
        var existingItem: ProductCartShop? = null
        // Bulk adds never merge, so every scale, bulk or quotation scan makes its own line. A
        // match needs the same id, the same isFree flag, the same unit when one is given, the same
        // attributes hash, and the same warehouse when the product has one.
        if (!isBulkParam) {
            val cartType = mCartType.value!!
            val unitId: String? = unitRealm?.id?.toString()
            existingItem = cartManager.getCart(cartType, false).toMutableList().firstOrNull {
                it.product.id == p.id && it.isFree == fromScanner && (unitId == null || it.unitId == unitId) &&
                    it.product.attributesHash() == p.attributesHash() &&
                    (p.warehouseId == null || it.product.warehouseId == p.warehouseId)
            }
        }

        val event = ProductAddedEvent
        if (existingItem == null) {
            // This is the quantity checked against stock; the new line still stores quantity. A
            // single unit with stock below 1 is checked as the stock itself (stock 0.4 checks
            // 0.4), so a fractional remainder can still be sold. Any other case checks what is
            // already in the cart plus the new quantity.
            val cantidadFinal: Float = if (ignoreStock) {
                quantity
            } else if (quantity != 1.0f || !(p.stock < 1.0f)) {
                cartManager.getQuantity(p.id, mCartType.value!!, p.warehouseId) + quantity
            } else {
                p.stock
            }

            // Stock is not validated when ignoreStock is set or validateStock is off. The error
            // message shows only when showStockError is set.
            if (!ignoreStock && validateStock) {
                if (!ProductCartUtils.canAddToCart(
                        p,
                        cantidadFinal,
                        company,
                        mCartType.value!!,
                        fromScanner,
                        if (showStockError) ::onErrorMessage else null
                    )
                ) {
                    return false
                }
            }

            // The price list is chosen per cart type.
            val priceListId = PriceListPrefs.getPriceListId(session(), mCartType.value!!)
            val priceByPriceListId = p.getPriceByPriceListId(priceListId)
            val price = priceListId?.let { p.getPrice(it, unitRealm?.id?.toString()) }
            val discount = price?.discount ?: 0.0f
            val cartType = mCartType.value!!
            val flagIgv = company.flagIgv
            val symbol = company.currencyDefault?.symbol ?: ""
            val taxName = company.country?.taxName ?: "IVA"
            var nuevo = ProductCartShop(
                product = p,
                cartType = cartType,
                quantity = quantity,
                salePrice = priceByPriceListId,
                discount = discount,
                isPresent = fromScanner,
                bulk = isWeight,
                currency = symbol,
                flagIgv = flagIgv,
                taxName = taxName
            )

            // Unit fields are copied only when both a unit and a conversion are given.
            if (unitRealm != null && productConversion != null) {
                nuevo = nuevo.copy(
                    unitId = unitRealm.id.toString(),
                    unitChosenName = unitRealm.name ?: "",
                    unitChosenCode = unitRealm.code ?: "",
                    unitConversion = productConversion.quantity,
                    priceEdited = false
                )
            }

            // Applied after the unit copy, so the custom price is set last and marked with
            // hasCustomPrice.
            if (customPrice != null) {
                PriceCalculator.applyPrice(nuevo, customPrice, company, session())
                nuevo = nuevo.copy(priceEdited = true)
            }

            val currentType = mCartType.value!!
            val actualCart = cartManager.getCart(currentType, false).toMutableList()
            // New lines go to the top of the cart.
            actualCart.add(0, nuevo)

            cartManager.saveCart(currentType, actualCart)
            mCartItems.value = cartManager.getCart(currentType, false)
            mEvents.postValue(event)
            added = true
        } else {
            // An existing line always grows by exactly 1; the quantity argument is not used on
            // this path. Passing isBulk = true and leaving increaseByOne false skips the gratuity
            // confirmation.
            added = incrementQuantity(existingItem, true)
            if (added) {
                mEvents.postValue(event)
            }
        }
        return added
    }

    fun applyDiscount(
        product: ProductCartShop,
        discount: Float,
        isFree: Boolean = false,
        fromPromo: Boolean = false
    ) {
        val updated = product.copy(discount = discount, isPresent = isFree)
        product.product.setPromo(false)
        mCartItems.value = cartManager.updateItem(updated, false, mCartType.value!!)
    }

    /**
     * Suma una unidad a la línea [shopProduct] si el stock lo permite.
     * En cotizaciones y pedidos con gratuitos pide confirmación antes.
     */
    fun incrementQuantity(
        shopProduct: ProductCartShop,
        isBulk: Boolean = false,
        increaseByOne: Boolean = false,
        forceReplace: Boolean = false
    ): Boolean {
        var incremented = false
        val onlyQuotationAndOrder = listOf(CartType.QUOTATION, CartType.ORDER).contains(mCartType.value)
        // Quotation and order lines with free items ask for confirmation first and return false
        // meanwhile. mCartType.value set to null counts as neither type.
        if (increaseByOne && !forceReplace && onlyQuotationAndOrder && !shopProduct.freeItems.isEmpty()) {
            mEvents.value = ActionRow(R.string.this_product_contains_gratuity, CartItemAction(this, shopProduct, 0))
        } else {
            val product = shopProduct.product
            // Stock is checked against the total of this product across all lines in the
            // warehouse, plus 1.
            val inCart = cartManager.getQuantity(product.id, mCartType.value!!, product.warehouseId)
            val increment = 1f
            val company = company()
            incremented = ProductCartUtils.canAddToCart(
                shopProduct.product,
                inCart + increment,
                company,
                mCartType.value!!,
                shopProduct.isFree,
                ::onErrorMessage
            )
            if (incremented) {
                val updated = shopProduct.copy(quantity = increment + shopProduct.quantity)
                mCartItems.value = cartManager.updateItem(updated, isBulk, mCartType.value!!)
            }
        }
        return incremented
    }

    fun decrementQuantity(shopProduct: ProductCartShop, force: Boolean) {
        val onlyQuotationAndOrder = listOf(CartType.QUOTATION, CartType.ORDER).contains(mCartType.value)
        if (!force && onlyQuotationAndOrder && !shopProduct.freeItems.isEmpty()) {
            mEvents.value = ActionRow(R.string.this_product_contains_gratuity, CartItemAction(this, shopProduct, 2))
            return
        }
        val quantity = shopProduct.quantity
        // A quantity of 1 or less asks for removal rather than reaching zero or below; 0.5 also
        // asks.
        if (quantity - 1.0f <= 0.0f) {
            confirmRemove(shopProduct)
            return
        }
        val updated = shopProduct.copy(quantity = quantity - 1)
        mCartItems.value = cartManager.updateItem(updated, false, mCartType.value!!)
    }

    fun reloadCart() {
        val new = cartManager.getCart(mCartType.value!!, true)
        mCartItems.value = new
    }

    fun removeItem(shopProduct: ProductCartShop) {
        val cartType = mCartType.value!!
        val list = cartManager.getCart(cartType, false).toMutableList()
        val index = list.indexOfFirst { it.rowId == shopProduct.rowId }
        // When no line has this rowId the list is saved unchanged.
        if (index != -1) {
            list.removeAt(index)
        }
        cartManager.saveCart(cartType, list)
        mCartItems.value = cartManager.getCart(cartType, false)
    }

    fun toggleExpanded(shopProduct: ProductCartShop) {
        val current = this.mCartItems.value
        this.mCartItems.value = current.map { item ->
            if (item.rowId == shopProduct.rowId) item.copy(seeMore = !item.seeMore)
            else item
        }
    }

    fun setExpiredDate(shopProduct: ProductCartShop, expiredDate: String?) {
        val list = mCartItems.value.map { item ->
            if (item.rowId == shopProduct.rowId) {
                item.product.expiredDate = expiredDate
                item.copy(expiredDate = expiredDate)
            } else {
                item
            }
        }

        mCartItems.value = list

        cartManager.saveCart(mCartType.value!!, mCartItems.value)
    }

    /**
     * Valida si un [Product] puede ser agregado al carrito con la cantidad indicada.
     */
    fun canAddToCart(product: Product, cartQty: Float, validateStock: Boolean): Boolean {
        // Purchases skip all stock validation.
        if (this.mCartType.value == CartType.PURCHASE) return true
        val company = this.company()
        return ProductCartUtils.canAddToCart(
            product,
            cartQty,
            company,
            this.mCartType.value!!,
            validateStock,
            null
        )
    }

    fun addProductFromCatalog(product: Product, fromScanner: Boolean, quantity: Float, ignoreStock: Boolean): Boolean {
        // Works on the stored product, not the catalog instance. Warehouse and stock are copied
        // over only when the catalog item has a warehouse, and attributes are appended. Quotations
        // are added as bulk, so they never merge.
        val stored = productRepository.findById(product.id) ?: return false
        if (product.warehouseId != null) {
            stored.warehouseId = product.warehouseId
            stored.warehouseName = product.warehouseName
            stored.stock = product.stock
        }
        stored.selectedAttributes.addAll(product.selectedAttributes)
        return addProductToCart(
            stored,
            fromScanner,
            quantity,
            mCartType.value == CartType.QUOTATION,
            ignoreStock = ignoreStock
        )
    }

    fun addByBarcode(code: String): Boolean {
        val (product, scannedQuantity) = parseBarcode(code)
        if (product != null) {
            // Needs mWarehouse and a session. If the selected warehouse differs from the
            // session's, the product takes that warehouse and its stock, or 0 when the warehouse
            // has no entry.
            val warehouse = mWarehouse.value!!
            val session = session()!!
            if (warehouse.warehouseId != session.warWarehousesId) {
                product.warehouseId = mWarehouse.value!!.warehouseId
                product.warehouseName = mWarehouse.value!!.warehouseName
                val stock = product.stockWarehouse[product.warehouseId.toString()]
                product.stock = stock?.stock ?: 0.0f
            }
        }

        val events = mEvents
        // An unknown code opens product creation when the company enables it; otherwise only a
        // message is posted.
        if (product == null) {
            val company = company()
            if (company != null) {
                val item = company.item
                if (item != null && item.showCreateProductMessage) {
                    events.postValue(ShowCreateProductDialog(code))
                    return false
                }
            }
            events.postValue(ShowMessage(2131952612))
            return false
        }

        // Products with attributes are not added here; the dialog lets the user choose attributes
        // first.
        if (product.attribute.isNotEmpty()) {
            events.postValue(ShowAttributeDialog(product))
            return false
        }

        var allowOrderStockNegative = company()?.settings?.allowOrderStockNegative ?: true
        val stockNegative = company()?.settings?.isStockNegative ?: false
        // The rule depends on the cart type. SALES uses the product flag or the company setting.
        // ORDER keeps the company setting, which is true when settings are missing. QUOTATION and
        // PURCHASE always allow negative stock.
        when (mCartType.value!!) {
            CartType.SALES -> allowOrderStockNegative = product.isFlagStockNegative || stockNegative
            CartType.ORDER -> {}
            CartType.QUOTATION, CartType.PURCHASE -> allowOrderStockNegative = true
        }
        if (!allowOrderStockNegative && product.type == 1 && product.stock <= 0.0f) {
            events.postValue(ShowMessage(2131952613))
            return false
        }

        val (useScale, scaleQuantity) = getScaleQuantity()
        // Because && binds tighter than ||, either a negative scanned quantity or a negative scale
        // reading rejects the scan. The scale is read even when the label carried a weight, so its
        // messages can still be posted.
        if (scannedQuantity != null && scannedQuantity < 0.0f || scaleQuantity < 0.0f) {
            return false
        }

        val hideFunctionalUnit = company()?.settings?.flagHideFunctionalUnitIfConversionExist == true
        if (hideFunctionalUnit && product.conversion.isNotEmpty()) {
            // Sin unidad funcional: se usa la conversión del código o, si no hay, la primera.
            val conversions = product.conversion?.values
            // first() cannot throw here because the map was checked as non-empty.
            val conversion: Conversion? = if (conversions != null) {
                conversions.firstOrNull { it.barcode == code } ?: conversions.first()
            } else {
                null
            }
            val realm = units().firstOrNull { it.id.toString() == conversion?.id }
            return addProductToCart(
                product,
                false,
                scannedQuantity ?: scaleQuantity,
                useScale || product.isBulk,
                useScale || product.isBulk,
                unitRealm = realm,
                productConversion = conversion,
                showStockError = true
            )
        }

        val conversion = product.conversion?.values?.firstOrNull { it.barcode == code }
        var realm = units().firstOrNull { it.id.toString() == conversion?.id }
        // With no unit for the code, a placeholder unit with id -1 is used. Existing lines are
        // then matched against "-1", and containsProduct reads "-1" as having no unit.
        if (realm == null) {
            realm = UnitRealm()
            realm.id = -1
        }
        return addProductToCart(
            product,
            false,
            scannedQuantity ?: scaleQuantity,
            useScale || product.isBulk || mCartType.value == CartType.QUOTATION,
            useScale || product.isBulk,
            unitRealm = realm,
            productConversion = conversion,
            showStockError = true
        )
    }

    fun addProductWithUnit(product: Product, fromScanner: Boolean, unitRealm: UnitRealm?, conversion: Conversion?): Boolean {
        val (useScale, scaleQuantity) = getScaleQuantity()
        if (scaleQuantity < 0.0f) {
            return false
        }
        return addProductToCart(
            product,
            fromScanner,
            scaleQuantity,
            useScale,
            useScale,
            unitRealm = unitRealm,
            productConversion = conversion,
            showStockError = true
        )
    }

    fun updateQuantity(t0: ProductCartShop, quantity: Float): Boolean {
        val product = t0.product
        val mCartType = this.mCartType.value!!

        val currentStock = cartManager.getQuantity(
            product.id, mCartType, product.warehouseId
        )

        // This line's share is replaced by the new quantity. With 5 in the cart, 2 of them in this
        // line, and a new value of 3, the check is on 6. Free items are cleared on success.
        val totalStock = (currentStock - t0.quantity) + quantity

        var updated = false
        if (ProductCartUtils.canAddToCart(
                t0.product, totalStock, this.company(), this.mCartType.value!!, t0.isFree
            )
        ) {
            val finalProduct = t0.copy(quantity = quantity, freeItems = emptySet())
            mCartItems.value = cartManager.updateItem(finalProduct, false, this.mCartType.value!!)
            updated = true
        }
        return updated
    }

    /**
     * Devuelve si se usa la balanza y la cantidad a agregar (kg).
     * Una cantidad negativa indica que la lectura no es válida.
     */
    fun getScaleQuantity(): Pair<Boolean, Float> {
        // A quantity of -1 is the sentinel for an unusable reading; callers stop on any negative
        // value. When the scale is enabled but mUseScale is not true, the result is (true, 1),
        // which still makes the add a bulk one.
        var quantity = 1.0f
        val useScale: Boolean
        if (mScaleEnabled.value == true) {
            useScale = true
            if (mUseScale.value == true) {
                if (mScaleConnected.value == false) {
                    mEvents.postValue(ShowMessage(2131952618))
                    return Pair(false, -1.0f)
                }
                val weight = mWeight.value
                if (weight == null || weight <= 0.0f) {
                    mEvents.postValue(ShowMessage(2131952617))
                    return Pair(false, -1.0f)
                }
                // mWeight is in grams, so 1250 g becomes 1.25.
                quantity = weight.toFloat() / 1000.0f
            }
        } else {
            useScale = false
        }
        return Pair(useScale, quantity)
    }

    fun setCartType(type: CartType?) {
        // The same type causes no reload.
        if (type == mCartType.value) {
            return
        }
        mCartType.value = type
        reloadCart()
    }

    fun restoreSavedCart(restore: Boolean) {
        // true restores the saved cart; false asks the user first.
        if (restore) {
            cartManager.restoreCart(mCartType.value!!)
            return
        }
        mEvents.postValue(ActionRow(2131952605, CartViewModelAction(this, 1)))
    }

    fun clearCart() {
        // Selection and price-list preferences for this cart type are cleared before the reload.
        CartSelectionPrefs.clear(mCartType.value!!)
        PriceListPrefs.clear(mCartType.value!!)
        reloadCart()
        cartManager.saveCart(mCartType.value!!, null)
    }

    fun confirmRemove(shopProduct: ProductCartShop) {
        mEvents.postValue(ActionRow(R.string.do_you_want_to_delete_item, CartItemAction(this, shopProduct, 1)))
    }

    override fun onCleared() {
        val client = scaleClient
        // The service is stopped and unbound, and the static instance and client reference are
        // cleared so no stale service is kept. Failures are only printed, so clearing never
        // throws.
        val service = client.service as ScaleService?
        if (service != null) {
            try {
                service.stop()
                val current = client.service as ScaleService
                (current.context as Context).unbindService(current.connection as ScaleServiceConnection)
                current.connection = null
                ScaleService.instance = null
                client.service = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Analiza un código de barras y devuelve el producto correspondiente y,
     * si es una etiqueta de balanza, la cantidad leída.
     */
    fun parseBarcode(barcode: String): Pair<Product?, Float?> {
        var weightLabel: Pair<Float, String>? = null

        if (detectWeightBarcode) {
            // 1) UPC-A de 12 dígitos con dígito verificador válido: se completa a EAN-13 con un "0"
            var procesado = barcode
            // Checks the UPC-A check digit. Digits at even indexes (0, 2, … 10) count three times
            // and odd indexes once, check digit included, and the code is valid when the total is
            // a multiple of 10. For 036000291452 that is 14×3 + 18 = 60, so it becomes the
            // 13-digit 0036000291452.
            if (Regex("^\\d{12}$").matches(barcode)) {
                val sumPar = barcode.filterIndexed { index, _ -> index % 2 == 0 }.sumOf { it.digitToInt() }
                val sumImpar = barcode.filterIndexed { index, _ -> index % 2 != 0 }.sumOf { it.digitToInt() }
                val totalSum = (sumPar * 3) + sumImpar
                if (totalSum % 10 == 0) {
                    procesado = "0$barcode"
                }
            }

            // 2) EAN-13: dígitos 2..6 son el código del producto y 7..11 el peso (99.999)
            if (procesado.length == 13 && procesado.all { it.isDigit() }) {
                // Digits 7..11 hold the weight and digits 2..6 the product code. The final check
                // digit is not read. The digit test above means the float parse below cannot fail,
                // and the value always falls between 00.000 and 99.999.
                val cantidadStr = procesado.substring(7, 12)
                // Ejemplo "07525" -> 07.525
                val cantidadFl = "${cantidadStr.substring(0, 2)}.${cantidadStr.substring(2, 5)}".toFloat()
                weightLabel = Pair(cantidadFl, procesado.substring(2, 7))
            }
        }

        val repository = productRepository
        var prod: Product?
        var peso: Float?
        if (weightLabel != null) {
            val cantidadFl = weightLabel.first
            val found = repository.findByBarcode(weightLabel.second)
            if (found != null) {
                val context = AppContext.get()
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                if (prefs.getBoolean("allow_detect_kg_as_bulk", false)) {
                    // Solo los productos en kg se venden a granel; el resto se expresa en gramos
                    found.isBulk = found.unitCode.equals("kg", ignoreCase = true) ||
                        found.unitCode.equals("kilogramo", ignoreCase = true)
                    // With the preference on, isBulk on the found product is overwritten. Non-kg
                    // products get the label value times 1000, so 7.525 becomes 7525. Kg products
                    // keep 7.525.
                    peso = if (found.isBulk) cantidadFl else cantidadFl * 1000
                } else {
                    peso = cantidadFl
                }
                prod = found
            } else {
                peso = null
                prod = null
            }
            // 3) Si no hay producto para la etiqueta, se busca con el código completo
            if (prod == null) {
                prod = repository.findByBarcode(barcode)
            }
        } else {
            prod = repository.findByBarcode(barcode)
            peso = null
        }

        return Pair(prod, peso)
    }

    fun company(): CompanyEntity? {
        return lazyCompany.value as CompanyEntity?
    }

    fun currencySymbol(): String {
        return if (session() != null) {
            session()?.symbol ?: ""
        } else ""
    }

    /**
     * Retorna el nombre de la unidad del producto para mostrar en la celda del carrito.
     */
    fun unitName(shopProduct: ProductCartShop): String {
        val unitIdSel = shopProduct.unitId
        val realmName = this.units()
            .find { it.id.toString() == unitIdSel }?.name
            ?.lowercase(Locale.getDefault())
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        return realmName
            ?: shopProduct.product.unitName
            ?: "Unidad"
    }

    @Suppress("UNCHECKED_CAST")
    fun units(): List<UnitRealm> {
        return lazyUnits.value as List<UnitRealm>
    }

    fun session(): UserSession? {
        return lazySession.value as UserSession?
    }

    fun isFreeAllowed(product: Product): Boolean {
        // Needs a session; free items are always allowed when the country code is "ECU".
        val isEcuador = session()!!.country.getCountryCode() == "ECU"
        if (isEcuador) return true
        return product.isProductFreeAllow
    }

    fun resetCart() {
        reloadCart()
        cartManager.saveCart(mCartType.value!!, null)
        this.productAdded.value = false

        val context = AppContext.get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // detectWeightBarcode is false until resetCart loads the preference, and parseBarcode
        // reads it only then.
        this.detectWeightBarcode = prefs.getBoolean("allow_detect_weight_barcode", false)
    }

    fun openProductOptions(shopProduct: ProductCartShop) {
        val companyEntity = company() ?: return

        val isPurchase: Boolean = this.mCartType.value == CartType.PURCHASE
        if (isPurchase) {
            mEvents.postValue(ObservationClickListener(shopProduct))
            return
        }
        val bind = UiLambdaDispatcher(shopProduct, this, companyEntity, 24)
        mEvents.postValue(ProductConversionAction(shopProduct.product, bind))
    }

    // ── Otros nombres con que las pantallas leen este modelo ────────────────
    val dialogs get() = mEvents
    val loading get() = mLoading
    val mode get() = mCartType
    val cartItems get() = mCartItems
    val warehouse get() = mWarehouse
    val cartRepository get() = cartManager
    val showIgv get() = mShowCostIgv
    val weightEnabled get() = mScaleEnabled
    val weightMode get() = mScaleAvailable
    /** The point of sale's "Modo a pesaje" switch (SwitchCheckListener): with a connected scale it turns weighing on (weightEnabledMerged). */
    val weighingMode get() = mScaleAvailable
    val weightEnabledMerged get() = mUseScale
    val params get() = editParams
    val routeId get() = editRouteId
    val customerId get() = editClientId
    val customerAddressId get() = editAddressId
    /** The promotions chosen in the deals dialog (MultiCaseCallback kind 13); FragmentFactory hands them to checkout as PROMOTIONS. */
    var pendingProducts: List<Deal> = emptyList()
    val selectedWarehouse get() = mWarehouse
    val unitRealms get() = units()
    val costLabel get() = costDisplay

    /** Id of the customer chosen for the cart's type (CartCustomerStore); null while none is chosen. */
    val canTakeOrder: MediatorLiveData<Long?> = MediatorLiveData<Long?>().also { mediator ->
        val customerIds = CartCustomerStore.selectedCustomerIds.asLiveData()
        mediator.addSource(customerIds) { ids -> mediator.value = mCartType.value?.let { ids[it] } }
        mediator.addSource(mCartType) { type -> mediator.value = customerIds.value?.get(type) }
    }

    val events get() = mEvents
    val cartType2 get() = mCartType
    val cart get() = mCartType
    val cartType get() = mCartType

    /** The quantity sheet's name (purchase2/MultiActionRef): sets the line's quantity when stock allows. */
    fun addQuantity(shopProduct: ProductCartShop, quantity: Float): Boolean = updateQuantity(shopProduct, quantity)
    val cartHelper get() = CartHelper

    /** The stored series documents (lazyOptions), the cart's document choice (DocumentBinding). */
    val dealsLazy get() = lazyOptions

    /** The stored sidebar (lazyConfig); PointSaleFragment looks in it for the point-of-sale screen's item (numFragment 31). */
    @Suppress("UNCHECKED_CAST")
    val unitNamesLazy get() = lazyConfig as Lazy<com.dorsaren.makipos.data.rest.entity.response.SidebarResponse?>

    fun getUserSession(): UserSession? = session()

    /** Async state of the promotions reloaded for their limits (LoadProductsLambda); the deals dialog observes it. */
    val customerList = MutableLiveData<ui.async.ResultState<List<Deal>>>()
    val customerState get() = customerList

    suspend fun loadDealLimits() = LoadProductsLambda(this)()
    val currencySymbol: String get() = currencySymbol()
    val showDiscountDetail get() = mShowDetails

    fun refreshCart() = reloadCart()

    /** After the product search closes (SEARCH_PRODUCT_CLOSE): the lines it added are read again from the stored cart. */
    fun handleUpdateGrid() = reloadCart()

    /** Where the cart is saved as a draft (SalesMenuListener's save-draft item). */
    val draftStore = app.drafts.DraftRepository()

    // Names the cart screen's binding (DocumentBinding) reads: the scale reading as text, the IGV switch label and the
    // name of the warehouse the cart sells from.
    val weightLabel get() = mWeightText
    val igvLabel get() = showCostLabel
    val warehouseLabel: LiveData<String> get() = mWarehouse.map { it.warehouseName }

    /** DocumentBinding's names for the cart type's state: modeLabel (footer shown) = cartTypeLabel (no customer and not a
     * purchase), modeHeader (toolbar subtitle) = cartTypeInfo (the customer's name, else "Seleccionar cliente"). GUESS by type. */
    val modeLabel get() = cartTypeLabel
    val modeHeader get() = cartTypeInfo

    /** The id of the warehouse the cart sells from. */
    val warehouseId: LiveData<Int> get() = mWarehouse.map { it.warehouseId }

    /** The units the cart offers (PointSaleFragment observes it without a reader; lost source: the loaded units). */
    val availableUnits: LiveData<List<UnitRealm>> get() = MutableLiveData(units())

    /** Whether the toolbar's add-product item is enabled (PointSaleFragment); nothing that disables it is told, so it stays on. */
    val totalsState: LiveData<Boolean> = MutableLiveData(true)

    /** Whether the cart holds no item; the order binding shows its empty layout then (in order mode). */
    val flag: LiveData<Boolean> = mCartItems.asLiveData().map { it.isEmpty() }

    /** Whether the scale's reading is stable (its status bit 0); the binding shows the capture controls then. */
    val weightCaptured = MutableLiveData(false)

    /** The scale the binding's zero button resets (its counter). */
    val scaleService get() = scaleClient

    /** The same scale under the name the order screen's binding (OrderDetailBinding) reads as a field. */
    @JvmField val scale = scaleClient

    // The cart line binding's names (PurchaseProductItemBinding).
    fun increaseQuantity(shopProduct: ProductCartShop, isBulk: Boolean, increaseByOne: Boolean) =
        incrementQuantity(shopProduct, isBulk, increaseByOne)

    fun decreaseQuantity(shopProduct: ProductCartShop, force: Boolean) = decrementQuantity(shopProduct, force)

    fun openProduct(shopProduct: ProductCartShop) = openProductOptions(shopProduct)

    fun conversionLabel(shopProduct: ProductCartShop): String = unitName(shopProduct)

    fun quantityFlag(product: Product?, quantity: Float, validateStock: Boolean): Boolean =
        product != null && canAddToCart(product, quantity, validateStock)

    fun setMode(type: CartType?) = setCartType(type)

    fun reset() = resetCart()

    /** restoreSavedCart under the name the menu (false: asks first, confirm_clear_cart) and the warehouse change (true) call. */
    fun submitSale(force: Boolean) = restoreSavedCart(force)

    fun removeProduct(shopProduct: ProductCartShop) = removeItem(shopProduct)

    fun getSession(): UserSession? = session()

    fun getCompany(): CompanyEntity? = company()

    fun currentCompany(): CompanyEntity? = company()

    fun currentSession(): UserSession? = session()

    /** Moves the stock to [selection] and makes it the cart's warehouse (CartLoadLambda). */
    fun changeWarehouse(selection: WarehouseSelection) {
        viewModelScope.launch { CartLoadLambda(this@CartViewModel, selection) }
    }

    fun addProductByBarcode(code: String): Boolean = addByBarcode(code)

    /** The discount sheet's apply (ApplyPriceClickListener): [isDiscount] marks a discount entered as an amount (discountByAmount). */
    fun applyQuantity(shopProduct: ProductCartShop, discount: Float, isDiscount: Boolean) =
        applyDiscount(shopProduct.copy(discountByAmount = isDiscount), discount)

    /** A product of a group, added as its own line when the cart is a quotation (as addProductFromCatalog does). */
    fun addProduct(p: Product, fromScanner: Boolean, isQuotation: Boolean): Boolean =
        addProductToCart(p, fromScanner, isBulkParam = isQuotation)

    /** An unknown barcode when the company asks to create it: the product screen opens for it once the scanner has closed (ProductDetailOpener). */
    suspend fun createProductAndReturnIfClient(barcode: String, fragment: PointSaleFragment) =
        ProductDetailOpener(barcode, fragment).open()

    fun addSelectedProduct(product: Product, fromScanner: Boolean, quantity: Float, ignoreStock: Boolean): Boolean =
        addProductFromCatalog(product, fromScanner, quantity, ignoreStock)

    fun canAddStock(product: Product, quantity: Float, isPresent: Boolean): Boolean = canAddToCart(product, quantity, isPresent)

    companion object {

        /** Indica si alguna promoción de [deals] aplica al producto y unidad de [shopProduct]. */
        @JvmStatic
        fun containsProduct(
            deals: List<Deal.Product>,
            defaultUnitId: Int,
            shopProduct: ProductCartShop,
            realmId: Int?
        ): Boolean {
            // A unit of "-1" counts as none and falls back to the product's unit. The deal unit is
            // realmId when given, else defaultUnitId, and the two are compared as strings.
            return deals.any { deal ->
                val finalUnit = realmId ?: defaultUnitId
                var currentUnit: String? = shopProduct.unitId
                if (currentUnit == "-1") currentUnit = null
                val product = shopProduct.product
                val resolvedId = currentUnit ?: product.unitId

                deal.id == product.id && resolvedId == finalUnit.toString()
            }
        }
    }

    // The scale rows under the names the order screen's binding (OrderDetailBinding) reads as fields.
    @JvmField val weightText: LiveData<Any?> = mWeightText
    @JvmField val showWeight: LiveData<Boolean> = mUseScale
    @JvmField val scaleConnected: LiveData<Boolean> = mScaleConnected
}
