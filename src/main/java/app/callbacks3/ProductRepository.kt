/*
 * Reads and writes the product cache in a per-session Realm and exchanges product, series, price
 * and stock data with the remote range API. Local searches go through buildProductQuery, whose
 * filters come from the barcode settings and the search limit preference, and each matching
 * ProductRealm is turned into a Product by ProductPricer using the session, the company and a
 * price list id. Remote product updates and syncs end in saveProducts, which decides what is
 * deleted and which active flag is stored, so it controls what later searches can find. Series are
 * cached by fetchProductSeries and syncProductSeries and read back through getProductSeries. Each
 * function that opens a Realm also closes it itself.
 */
package app.callbacks3

import com.dorsaren.makipos.data.rest.SalesAPIError
import com.google.gson.Gson
import app.listeners.CallbackDispatcher
import app.settings2.SettingsLoader
import app.storage.PrefsStore
import app.api.ApiFactory
import app.convert.ProductConverter
import app.repository.CartType
import app.flow.AppUtils
import app.flow.LazyResponseBody
import app.flow.PriceListPrefs
import app.flow.ProductCartUtils
import app.flow.TextFormatUtils
import app.settings.PreferencesFragment
import com.bumptech.glide.getRealm
import com.bumptech.glide.createRealmConfigForSession
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Price
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.ProductSerie
import com.dorsaren.makipos.data.model.ProductSerieRealm
import com.dorsaren.makipos.data.rest.entity.raw.PriceListUpdateRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductMasterRequest
import com.dorsaren.makipos.data.rest.entity.raw.ProductUpdateRequest
import com.dorsaren.makipos.data.rest.entity.raw.StockTransferRaw
import io.realm.Case
import io.realm.RealmAny
import io.realm.Sort
import io.realm.RealmQuery
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Data access for products: local Realm cache and remote API.
 */
object ProductRepository {

    /**
     * Build the RealmQuery for product searching.
     * Shared builder using barcode-setting branching.
     *
     * @param filter the text to search for
     * @param stockFilter if true, only products with stock (or not stock-controlled) are kept
     * @param isExactSearch if true uses exact match (g), else contains (b)
     * @param searchBrands if true, brand name and description are searched too
     */
    fun buildProductQuery(realm: Realm, filter: String, stockFilter: Boolean, isExactSearch: Boolean, searchBrands: Boolean): RealmQuery<ProductRealm> {
        // Assigned in every branch below; every branch starts a fresh query on ProductRealm.
        var productQuery: RealmQuery<ProductRealm>
        // Exact branch: equalTo predicates only, so the filter must match a whole field, ignoring
        // case, and no sort is applied.
        if (isExactSearch) {
            // Barcode settings are read again on every call, so a change takes effect on the next
            // search.
            val barcodeSettings = SettingsLoader.loadSettings()
            // With all codes enabled, the individual code flags are ignored and all four
            // alternatives are tried.
            if (barcodeSettings.isAllCodesEnabled) {
                productQuery = realm.where(ProductRealm::class.java)
                productQuery.beginGroup()
                productQuery.equalTo("autoBarcode", filter, Case.INSENSITIVE)
                productQuery.or()
                productQuery.equalTo("code", filter, Case.INSENSITIVE)
                productQuery.or()
                productQuery.equalTo("alternateCode.code", filter, Case.INSENSITIVE)
                productQuery.or()
                // Conversions is a list link, so this matches when any conversion's barcode equals
                // the filter.
                productQuery.rawPredicate("conversions.barcode = $0", filter)
                productQuery.endGroup()
            } else {
                productQuery = realm.where(ProductRealm::class.java)
                productQuery.beginGroup()
                // Each enabled field is followed by or(), so the conversion barcode predicate
                // always closes the chain; with all three flags off, only conversion barcodes can
                // match.
                if (barcodeSettings.isAutoBarcodeEnabled) {
                    productQuery.equalTo("autoBarcode", filter, Case.INSENSITIVE)
                    productQuery.or()
                }
                if (barcodeSettings.isAlternateCodeEnabled) {
                    productQuery.equalTo("alternateCode.code", filter, Case.INSENSITIVE)
                    productQuery.or()
                }
                if (barcodeSettings.isCodeEnabled) {
                    productQuery.equalTo("code", filter, Case.INSENSITIVE)
                    productQuery.or()
                }
                productQuery.rawPredicate("conversions.barcode = $0", filter)
                productQuery.endGroup()
            }
        } else {
            val barcodeSettings = SettingsLoader.loadSettings()
            // Contains branch: the group opened here stays open until the final endGroup, so
            // codes, name tokens, brand, description and inline features are all alternatives of
            // one OR chain.
            if (barcodeSettings.isAllCodesEnabled) {
                productQuery = realm.where(ProductRealm::class.java)
                productQuery.beginGroup()
                productQuery.contains("autoBarcode", filter, Case.INSENSITIVE)
                productQuery.or()
                productQuery.contains("code", filter, Case.INSENSITIVE)
                productQuery.or()
                productQuery.contains("alternateCode.code", filter, Case.INSENSITIVE)
                productQuery.or()
            } else {
                productQuery = realm.where(ProductRealm::class.java)
                productQuery.beginGroup()
                if (barcodeSettings.isAutoBarcodeEnabled) {
                    productQuery.contains("autoBarcode", filter, Case.INSENSITIVE)
                }
                if (barcodeSettings.isAlternateCodeEnabled) {
                    // or() is added only when an earlier code field was added, so enabled fields
                    // are joined without a leading or doubled or().
                    if (barcodeSettings.isAutoBarcodeEnabled) {
                        productQuery.or()
                    }
                    productQuery.contains("alternateCode.code", filter, Case.INSENSITIVE)
                }
                if (barcodeSettings.isCodeEnabled) {
                    if (barcodeSettings.isAutoBarcodeEnabled || barcodeSettings.isAlternateCodeEnabled) {
                        productQuery.or()
                    }
                    productQuery.contains("code", filter, Case.INSENSITIVE)
                }
                // This or() joins the code alternatives to the name token group that follows.
                productQuery.or()
            }
            // Tokens come from splitting on single spaces and are added without or(), so every
            // token must occur in normalizedName; for example, "red shoe" needs both "red" and
            // "shoe" in the name, in any order.
            val searchTokens = filter.split(" ")
            productQuery.beginGroup()
            for (token in searchTokens) {
                productQuery.contains("normalizedName", AppUtils.removeDiacritics(token), Case.INSENSITIVE)
            }
            productQuery.endGroup()
            productQuery.or()

            // Brand is matched against the whole filter, while description is matched token by
            // token like the name.
            if (searchBrands) {
                productQuery.contains("brandName", filter, Case.INSENSITIVE)
                productQuery.or()
                val searchTokens2 = filter.split(" ")
                productQuery.beginGroup()
                for (token2 in searchTokens2) {
                    productQuery.contains("description", AppUtils.removeDiacritics(token2), Case.INSENSITIVE)
                }
                productQuery.endGroup()
                productQuery.or()
            }

            // The last alternative takes no trailing or(); diacritics are removed from the whole
            // filter before matching inline features.
            productQuery.contains("inlineFeatures", AppUtils.removeDiacritics(filter), Case.INSENSITIVE)
            productQuery.endGroup()
            // Only the contains branch is sorted. The exact branch adds no sort.
            productQuery.sort(
                arrayOf("counter", "name", "code"),
                arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
            )
        }
        // Stock group: a product passes if negative stock is allowed or its type is services or
        // compound product.
        if (stockFilter) {
            productQuery.beginGroup()
            // flagStockNegative == true
            productQuery.equalTo("flagStockNegative", true)
            productQuery.or()
            productQuery.equalTo("type", Product.Type.SERVICES.getValue())
            productQuery.or()
            productQuery.equalTo("type", Product.Type.COMPOUND_PRODUCT.getValue())
            productQuery.or()
            productQuery.equalTo("type", Product.Type.FINISHED_PRODUCT.getValue())
            // No or() sits between the finished product type check and this condition, so the
            // stockd > 0 test is joined to that type check.
            productQuery.greaterThan("stockd", 0f)
            productQuery.endGroup()
        }
        // These conditions sit outside every group, so they apply to both branches; results are
        // capped at the limit from preferences.
        val searchLimit = PreferencesFragment.helper.getSearchLimit()
        // saveProducts stores type 8 products with flag 0, so this condition keeps them out of
        // search results.
        productQuery.equalTo("flagActive", 1L)
        productQuery.equalTo("flagSales", 1L)
        productQuery.limit(searchLimit)
        return productQuery
    }


    /**
     * Synchronous product search (runs on caller's thread).
     */
    fun searchProductsByCode(code: String, stockFilter: Boolean, categoryId: Int): ArrayList<Product>? {
        // Without a stored session, null is returned before any Realm is opened.
        val user = PrefsStore.getUserSession() ?: return null
        MainApplication.DEFAULT_FLAG
        val config = createRealmConfigForSession(user)
        try {
            val realm = Realm.e0(config)
            try {
                // stockFilter is passed in the isExactSearch position and false in the stockFilter
                // position; getProductByCode passes true, which gives an exact match with no stock
                // group.
                val productQuery = buildProductQuery(realm, code, false, stockFilter, false)
                val filteredProducts = productQuery.findAll()
                val company = PrefsStore.getCompany()

                val products = ArrayList<Product>(filteredProducts.size)
                // Each row is converted with the sales cart price list before the finally block
                // closes the Realm, since managed Realm objects cannot be read after close.
                for (productRealm in filteredProducts) {
                    products.add(ProductPricer.toProduct(
                        productRealm as ProductRealm, realm, user, company,
                        PriceListPrefs.getPriceListId(null, CartType.SALES)
                    ))
                }
                return products
            } finally {
                realm.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Search products by code and return the first result.
     */
    fun getProductByCode(code: String): Product? {
        // Takes the first row of an exact-match query; that branch adds no sort, so it is the
        // first row in the order Realm returns.
        val products = searchProductsByCode(code, true, 8)
        return products?.firstOrNull()
    }

    /**
     * Get a product by ID from local Realm.
     */
    fun getProductById(id: Int): Product? {
        // Session, company and Realm must all be present, otherwise null.
        val user = PrefsStore.getUserSession() ?: return null
        val company = PrefsStore.getCompany() ?: return null
        MainApplication.DEFAULT_FLAG
        val userRealm = getRealm() ?: return null
        try {
            val realmQuery = userRealm.where(ProductRealm::class.java)
            realmQuery.equalTo("id", id)
            val productRealm = realmQuery.findFirst() as ProductRealm?
            return productRealm?.let {
                // A null price list id is passed here, unlike searchProductsByCode, which passes
                // the sales cart price list.
                ProductPricer.toProduct(it, userRealm, user, company, null)
            }
        } finally {
            userRealm.close()
        }
    }

    /** getProductById under the name the cart and product form view models call. */
    fun findById(id: Int): Product? = getProductById(id)

    /** getProductByCode for a scanned code (the product query also matches conversion barcodes). */
    fun findByBarcode(barcode: String): Product? = getProductByCode(barcode)

    /**
     * Same lookup as findByBarcode: an exact match on codes and conversion barcodes.
     */
    fun findByCode(code: String): Product? = getProductByCode(code)

    /** The products searchProductsByCode finds, as getProductByCode searches; empty without a session. */
    fun searchByCode(code: String): List<Product> = searchProductsByCode(code, true, 8) ?: emptyList()

    /**
     * Get product series from local Realm cache.
     */
    fun getProductSeries(warehouseId: Int, serie: String): ArrayList<ProductSerie>? {
        MainApplication.DEFAULT_FLAG
        val realm = getRealm() ?: return null
        try {
            val query = realm.where(ProductSerieRealm::class.java)
            // Serie is matched ignoring case; the warehouse must match exactly.
            query.equalTo("serie", serie, Case.INSENSITIVE)
            query.equalTo("warehouseId", warehouseId)
            val results = query.findAll()
            val products = ArrayList<ProductSerie>(results.size)
            for (searchSerie in results) {
                val productSerie = searchSerie as ProductSerieRealm
                products.add(ProductSerie(productSerie.id, productSerie.productId, productSerie.quantity, productSerie.serie))
            }
            // An empty result becomes null rather than an empty list, so callers and
            // fetchProductSeries can pass on "nothing cached" as null.
            return if (products.isEmpty()) null else products
        } finally {
            realm.close()
        }
    }

    /**
     * Fetch product series from API and cache in Realm.
     * Returns null when the API reports that the series does not exist.
     */
    suspend fun fetchProductSeries(warehouseId: Int, serie: String): List<ProductSerie>? {
        try {
            // The API returns ranges; only those with a non-null productsDetail are stored.
            val seriesRange = ApiFactory.getRangeApi().getProductSeriesBySerie(serie, warehouseId)
            for (range in seriesRange) {
                val series = range.productsDetail ?: continue
                MainApplication.DEFAULT_FLAG
                // A Realm is opened per range and written in its own transaction, so earlier
                // ranges stay committed if a later one fails.
                val realm = getRealm() ?: continue
                try {
                    realm.beginTransaction()
                    val realmSeries = ArrayList<ProductSerieRealm>(series.size)
                    for (productSerie in series) {
                        val productSerie2 = ProductSerieRealm()
                        productSerie2.id = productSerie.id
                        productSerie2.productId = productSerie.productId
                        productSerie2.quantity = productSerie.quantity
                        productSerie2.serie = productSerie.serie
                        // Each cached row is tagged with the requested warehouse, which
                        // getProductSeries later filters on.
                        productSerie2.warehouseId = warehouseId
                        realmSeries.add(productSerie2)
                    }
                    realm.insertOrUpdate(realmSeries)
                    realm.commitTransaction()
                } finally {
                    realm.close()
                }
            }
            // The result is read back from the cache, so it also holds rows stored earlier for the
            // same serie and warehouse, and it is null if nothing matches.
            return getProductSeries(warehouseId, serie)
        } catch (e: HttpException) {
            // Assumes an HttpException carries a response.
            val apiError = LazyResponseBody(e.response()!!)
            // If the body cannot be parsed as SalesAPIError, or its message is anything else, the
            // wrapped body is thrown; only SERIES_NOT_FOUND becomes a null result.
            if (runCatching { Gson().fromJson(apiError.contentString, SalesAPIError::class.java) }.getOrNull()?.message != "SERIES_NOT_FOUND") {
                throw apiError
            }
            return null
        }

    }

    /**
     * Fetch warehouse products per product code via suspend API.
     */
    suspend fun fetchWarehouseProducts(code: String): List<Product> {
        try {
            // Requests one code with the warehouseProductDetails scope; each returned entity is
            // converted directly, without touching Realm.
            val request = ProductMasterRequest(listOf(code), "warehouseProductDetails")
            val response = ApiFactory.getRangeApi().getProductsByCodes(request)
            val products = ArrayList<Product>()
            for (productEntity in response) {
                products.add(ProductConverter.toProduct(productEntity))
            }
            return products
        } catch (e: Exception) {
            // Any failure gives an empty list, indistinguishable from "no products".
            return emptyList()
        }

    }

    /**
     * Search products on a background dispatcher.
     *
     * A missing user falls back to the stored session (empty result if there is none),
     * a missing warehouse to the session's warehouse and a missing company to the stored one.
     */
    suspend fun fetchRemoteProducts(
        searchText: String,
        stockFilter: Boolean,
        activeOnly: Boolean,
        categoryId: Int?,
        warehouseId: Int?,
        cartType: CartType,
        documentType: Int?,
        flagSales: Boolean,
        user: UserSession?,
        company: CompanyEntity?
    ): List<Product> {
        // Fallback order: the explicit user, then the stored session; with neither, the result is
        // empty.
        val session = user ?: PrefsStore.getUserSession() ?: return emptyList()
        val warehouse = warehouseId ?: session.getWarWarehousesId()
        val companyEntity = company ?: PrefsStore.getCompany()
        // The price list is looked up with the user argument as passed, which may be null even
        // when a stored session was found.
        val priceListId = PriceListPrefs.getPriceListId(user, cartType)
        try {
            // ProductQuery runs as the coroutine block on the IO dispatcher; it receives both the
            // raw warehouseId and the resolved warehouse.
            return withContext(
                Dispatchers.IO,
                ProductQuery(
                    searchText, stockFilter, activeOnly,
                    warehouseId, flagSales, categoryId,
                    documentType, companyEntity, cartType,
                    warehouse, session, priceListId, user
                )
            )
        } catch (e: Exception) {
            // Errors from the query are printed and turned into an empty list.
            e.printStackTrace()
            return emptyList()
        }

    }

    /**
     * The default user is read from preferences on each call; the company is read before the null
     * checks.
     */
    fun getProductsByIds(productsIds: List<Int>, user: UserSession? = PrefsStore.getUserSession()): List<Product> {
        val company = PrefsStore.getCompany()
        if (user == null) return emptyList()
        if (company == null) return emptyList()
        MainApplication.DEFAULT_FLAG
        val userRealm = getRealm() ?: return emptyList()
        // use closes the Realm after ProductPricer has built the products.
        return userRealm.use { realm -> ProductPricer.loadProductsByIds(realm, productsIds, user, company) }
    }

    /**
     * Save products to Realm database.
     *
     * Active, non-deleted products are inserted or updated (type 8 is stored inactive);
     * deleted or inactive ones are removed.
     */
    fun saveProducts(products: List<ProductEntity>) {
        MainApplication.DEFAULT_FLAG
        val userRealm = getRealm() ?: return
        userRealm.use { realm ->
            realm.beginTransaction()
            for (product in products) {
                val productRealm: ProductRealm
                // Removal path: a product is removed when deletedAt is set or flagActive is 0.
                if (product.deletedAt != null || product.flagActive != 1) {
                    // A product that is not deleted and has a flagActive other than 0 or 1 (for
                    // example, 2) is skipped, neither stored nor removed.
                    if (product.deletedAt == null && product.flagActive != 0) continue
                    val productQuery = realm.where(ProductRealm::class.java)
                    productQuery.equalTo("id", product.id)
                    // Deletes by id; if no cached row exists, nothing is deleted.
                    productQuery.findAll().deleteAllFromRealm()
                } else {
                    productRealm = ProductConverter.toProductRealm(product)
                    val integer = productRealm.type
                    // Type 8 is stored inactive, which hides it from buildProductQuery's
                    // flagActive == 1 condition.
                    if (integer != null && integer == 8) {
                        productRealm.setFlagActive(0)
                    }
                    realm.insertOrUpdate(productRealm)
                }
            }
            realm.commitTransaction()
        }
    }

    /**
     * Sync product series from API and cache in Realm.
     */
    suspend fun syncProductSeries(productId: Int, warehouseId: Int) {
        try {
            // Same caching steps as fetchProductSeries, but keyed by product id, and nothing is
            // read back.
            val seriesRange = ApiFactory.getRangeApi().getProductSeries(productId, warehouseId)
            for (range in seriesRange) {
                val series = range.productsDetail ?: continue
                MainApplication.DEFAULT_FLAG
                val realm = getRealm() ?: continue
                try {
                    realm.beginTransaction()
                    val realmSeries = ArrayList<ProductSerieRealm>(series.size)
                    for (productSerie in series) {
                        val productSerie2 = ProductSerieRealm()
                        productSerie2.id = productSerie.id
                        productSerie2.productId = productSerie.productId
                        productSerie2.quantity = productSerie.quantity
                        productSerie2.serie = productSerie.serie
                        productSerie2.warehouseId = warehouseId
                        realmSeries.add(productSerie2)
                    }
                    realm.insertOrUpdate(realmSeries)
                    realm.commitTransaction()
                } finally {
                    realm.close()
                }
            }
        } catch (e: HttpException) {
            // HTTP errors are printed and swallowed; other exceptions propagate to the caller.
            e.printStackTrace()
        }

    }

    /**
     * Transfer all product stock for a warehouse and store the result.
     */
    suspend fun transferAllStock(warehouseId: Int) {
        // The flag asks the API to transfer every product rather than a list.
        val stockTransferRaw = StockTransferRaw()
        stockTransferRaw.isFlagAllProducts = true
        // The API call runs in the caller's context; only saving the returned stock moves to IO.
        val stock = ApiFactory.getRangeApi()
            .transferStocksSuspend(warehouseId, stockTransferRaw)
        // StockSaveTask runs as the coroutine block on IO, with the warehouse id for storing.
        withContext(
            Dispatchers.IO,
            StockSaveTask(stock, warehouseId)
        )
    }


    /**
     * Sends a sale price for one product to the session's price list and warehouse, splitting the
     * tax-inclusive value into unit price and taxes; the call is enqueued asynchronously and its
     * result goes to CallbackDispatcher with the given error handler. A missing session throws at
     * the !!.
     */
    fun updateProductPrice(product: Product, value: Float, flagEditAll: Boolean, errorHandler: ErrorHandler?) {
        val userSession = PrefsStore.getUserSession()!!
        val priceListUpdateRaw = PriceListUpdateRaw()
        priceListUpdateRaw.salPriceListId = userSession.getPriceList().getId().toInt()
        priceListUpdateRaw.flagEditAll = flagEditAll
        priceListUpdateRaw.warehousesId = listOf<Int>(userSession.getWarWarehousesId())
        val productRaw = PriceListUpdateRaw.PriceProductRaw()
        productRaw.productId = product.getId()
        productRaw.priceSale = value
        // Net unit price rounded to cents: for value 10 and tax 18, 10*10000/118 = 847.46, rounded
        // to 847, giving 8.47.
        val roundToInt = ((value * 100.0f * 100.0f) / (ProductCartUtils.getTaxPercentage(product) + 100)).roundToInt().toFloat() / 100.0f
        productRaw.unitPrice = roundToInt
        // Taxes are the remainder, rounded to cents: (10 - 8.47) gives 1.53, so unit price plus
        // taxes equals the sent value.
        productRaw.taxes = ((value - roundToInt) * 100.0f).roundToInt().toFloat() / 100.0f
        priceListUpdateRaw.productsPriceSale = listOf(productRaw)
        ApiFactory.getRangeApi().updatePriceSaleMultiple(priceListUpdateRaw)
                .enqueue(CallbackDispatcher(errorHandler, 24) as retrofit2.Callback<okhttp3.ResponseBody>)
    }

    suspend fun updateProductCode(product: Product, code: String) {
        val userSession = PrefsStore.getUserSession()!!
        val brandSpId = product.getBrandSpId()
        // The brand id is sent only when the product has a brandSpId.
        val integer = if (product.getBrandSpId() != null) product.getBrandId() else null
        val listOf = userSession.getWarWarehousesId()
        val id = userSession.getPriceList().getId().toInt()
        val priceList = product.getPriceList()
        val name = product.getName()
        val alternateCode = product.getAlternateCode()
        // The new code goes in the body, while the current code from product.getCode() identifies
        // the product in the request path.
        val savePrice = ProductUpdateRequest.Product(code, alternateCode, null, name, null, null, null, null, null, null, null)
        val productUpdateRequest = ProductUpdateRequest(brandSpId, integer, listOf, id, priceList, savePrice, null, null, null, null, null, false)
        // The product entity that comes back is saved locally through updateProduct.
        updateProduct(product.getCode(), productUpdateRequest)
    }

    suspend fun updateProduct(code: String?, productUpdateRequest: ProductUpdateRequest?) {
        // Both arguments must be non-null; the !! throws otherwise.
        val update = ApiFactory.getRangeApi().updateProductFast(code!!, productUpdateRequest!!)
        // A response without a body leaves the cache untouched; otherwise saveProducts applies its
        // usual delete and insert rules.
        val productEntity = update.body() ?: return
        saveProducts(listOf(productEntity))
    }

    suspend fun updateProductUnitPrice(product: Product, newPriceValue: Float) {
        val unitChosen = product.getUnitChosen()
        // When the chosen unit parses to something other than -1, the price of that unit inside
        // each price list entry is replaced; otherwise the base sale price is sent.
        if (TextFormatUtils.parseIntSafe(unitChosen) != -1) {
            val userSession = PrefsStore.getUserSession()!!
            val brandSpId = product.getBrandSpId()
            val integer = if (product.getBrandSpId() != null) product.getBrandId() else null
            val wid = userSession.getWarWarehousesId()
            val id = userSession.getPriceList().getId().toInt()
            val priceList = product.getPriceList()
            val priceListUpdated = priceList
                .map { entry ->
                    val price = entry.value
                    val t = Price()
                    t.id = price.id
                    t.name = price.name
                    t.price = price.price
                    t.priceRangeValues = price.priceRangeValues
                    t.quantity = price.quantity
                    t.ranges = price.ranges
                    t.discount = price.discount
                    t.wholeSalePrice = price.wholeSalePrice
                    // Entries are copied into new Price objects, so the product's own price list
                    // is not modified.
                    val unitMap = price.units
                        .map { innerEntry ->
                            val price2 = innerEntry.value
                            val k = innerEntry.key
                            // Only the unit whose key equals the chosen unit gets newPriceValue;
                            // other units keep their existing Price instance.
                            var s = if (product.getUnitChosen() == k) {
                                val t2 = Price()
                                t2.id = price2.id
                                t2.name = price2.name
                                t2.price = newPriceValue
                                t2.priceRangeValues = price2.priceRangeValues
                                t2.quantity = price2.quantity
                                t2.ranges = price2.ranges
                                t2.discount = price2.discount
                                t2.wholeSalePrice = price2.wholeSalePrice
                                t2
                            } else {
                                price2
                            }
                            k to s
                        }
                        .toMap()
                    t.units = unitMap
                    entry.key to t
                }
                .toMap()
            val alternateCode = product.getAlternateCode()
            val name = product.getName()
            // The code slot is null here, where updateProductCode passes the new code.
            val product2 = ProductUpdateRequest.Product(null, alternateCode, null, name, null, null, null, null, null, null, null)
            val productUpdateRequest = ProductUpdateRequest(brandSpId, integer, wid, id, priceListUpdated, product2, null, null, null, null, null, false)
            updateProduct(product.getCode(), productUpdateRequest)
        } else {
            // The fallback uses the same tax split as updateProductPrice, with flagEditAll false.
            val userSession2 = PrefsStore.getUserSession()!!
            val priceListUpdateRaw = PriceListUpdateRaw()
            priceListUpdateRaw.salPriceListId = userSession2.getPriceList().getId().toInt()
            priceListUpdateRaw.flagEditAll = false
            priceListUpdateRaw.warehousesId = listOf(userSession2.getWarWarehousesId())
            val priceProductRaw = PriceListUpdateRaw.PriceProductRaw()
            priceProductRaw.productId = product.getId()
            priceProductRaw.priceSale = newPriceValue
            val taxIncluded = ProductCartUtils.getTaxPercentage(product)
            // For example, 118 at 18% tax gives 1180000/118 = 10000, so 100.00 unit price and
            // 18.00 taxes.
            val unitPrice = ((newPriceValue * 100.0f * 100.0f) / (taxIncluded + 100)).roundToInt().toFloat() / 100.0f
            priceProductRaw.unitPrice = unitPrice
            priceProductRaw.taxes = ((newPriceValue - unitPrice) * 100.0f).roundToInt().toFloat() / 100.0f
            priceListUpdateRaw.productsPriceSale = listOf(priceProductRaw)
            // The call is awaited, but its response is ignored and the cache is not updated.
            ApiFactory.getRangeApi().updatePriceSaleMultipleSuspend(priceListUpdateRaw)
        }
    }

    suspend fun syncProducts(): Boolean {
        // A stored value of 0 means no sync has happened yet.
        var lastSync = PrefsStore.getLastSyncMillis()
        // With no earlier sync, the request starts from the current time rather than from the
        // beginning.
        val dateFrom = if (lastSync != 0L) {
            Date(lastSync)
        } else {
            Date()
        }
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // The request date is formatted in GMT with a US locale, so it does not depend on the
            // device's time zone or locale.
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val responseList = ApiFactory.getRangeApi().syncProductsSuspend(dateFormat.format(dateFrom), true, false)
            val result = !responseList.isEmpty()
            if (result) {
                // The timestamp is taken after the response arrives and before saving; it is
                // stored only when products were returned.
                val currentTimeMillis = System.currentTimeMillis()
                saveProducts(responseList)
                PrefsStore.setSyncMillis(currentTimeMillis)
            }
            return result
        } catch (e: Exception) {
            // a failed sync is reported as "nothing synced"
        }
        // Reached on any exception; the last sync time is unchanged, so the next call asks for the
        // same range again.
        return false
    }
}
