package app.api

import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.entity.ReportEntity
import com.dorsaren.makipos.data.entity.SummaryReport
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw
import com.dorsaren.makipos.data.rest.entity.raw.ExcelRaw
import com.dorsaren.makipos.data.rest.entity.raw.IncomeRaw
import com.dorsaren.makipos.data.rest.entity.raw.OrderStateUpdateRaw
import com.dorsaren.makipos.data.rest.entity.raw.PriceListUpdateRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductDeleteRaw
import com.dorsaren.makipos.data.rest.entity.raw.SignatureRaw
import com.dorsaren.makipos.data.rest.entity.raw.TreasuryRaw
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse
import com.dorsaren.makipos.data.rest.entity.response.BrandResponse
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse
import com.dorsaren.makipos.data.rest.entity.response.ResumeResponse
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse
import com.dorsaren.makipos.data.rest.entity.response.TransactionHistoryResponse
import com.dorsaren.makipos.data.rest.entity.response.WarehouseResponse
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The service the older screens reach through ApiFactory.getService() / getInstance() / getApiService() and the
 * other accessor names: each call is the endpoint of the same meaning on the API that serves it (sales host,
 * products host or the general host), so every request goes where the typed APIs send it.
 */
class ApiService {

    private val sales get() = ApiFactory.getSalesDateApi()
    private val commerce get() = ApiFactory.getRangeApi()
    private val general get() = ApiFactory.getGeneralApi()!!

    // Sales host
    fun updateOrderState(orderId: Int, body: OrderStateUpdateRaw): Call<Any> = sales.updateOrderState(orderId, body)
    fun getNotifications(warehouseId: Int): Call<List<com.dorsaren.makipos.data.entity.NotificationArrivedEntity>> = sales.getNotifications(warehouseId)
    fun getInventories(): Call<Any> = commerce.getInventories() as Call<Any>
    fun registerCustomer(body: CustomerRaw): Call<CustomerEntity> = sales.createCustomer(body)
    fun updateCustomer(customerId: Long, body: CustomerRaw): Call<Int> = sales.updateCustomer(customerId, body)
    fun getCurrencies(): Call<CurrencyResponse> = sales.getCurrencyRates()
    fun getBankAccounts(): Call<BankAccountResponse> = sales.getBankAccount()
    fun getBankSummary(bankAccountId: Int): Call<SummaryReport> = sales.getBankAccountReport(bankAccountId)
    fun getModules(): Call<ModuleResponse> = sales.getModule()

    /** The cash boxes' treasury summary (TreasuryFragment): the cash report of the currency. */
    fun getTreasurySummary(currency: String, body: TreasuryRaw, params: Map<String, Any>): Call<SummaryReport> =
        sales.postCashReport(currency, body, params)

    /** The close of the user's cash box (TreasuryFragment's confirmation): the mobile cash-desk closing of the currency. */
    fun closeCash(currency: String?, cashId: Int, params: Map<String, Any>): Call<ResumeResponse> =
        sales.closeCashDesk(currency, cashId, params)
    fun createPaymentRecord(body: IncomeRaw): Call<Any> = sales.postIncome(body)
    fun getTransactionHistory(documentId: Int, moduleId: Int): Call<TransactionHistoryResponse> =
        sales.getRelatedTransactions(documentId, moduleId)

    /** The Z report: date range and employee as query values, cash boxes and warehouse as the body. */
    fun getReportZ(currency: String, dateParams: Map<String, Any?>, filterParams: Map<String, Any?>): Call<ReportEntity> =
        @Suppress("UNCHECKED_CAST")
        sales.postZReport(currency, dateParams.filterValues { it != null } as Map<String, Any>, filterParams as Map<String, Any>)

    /** The report file (the only file-report endpoint). */
    fun generateExcel(body: ExcelRaw): Call<ResponseBody> = sales.postExcelReport(body)

    // Products host
    fun deleteProducts(body: ProductDeleteRaw): Call<Any> = commerce.deleteProducts(body)
    fun updatePriceList(body: PriceListUpdateRaw): Call<ResponseBody> = commerce.updatePriceSaleMultiple(body)
    fun getInventory(inventoryId: Int): Call<InventoryFatherEntity> = commerce.getInventoryFather(inventoryId)
    /** One count with its lines (DetailInventoryActivity, ApiResponseCallback type 6 reads an InventoryDetailResponse). */
    fun getInventoryDetail(inventoryId: Int): Call<com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse> =
        productsScreenApi.getInventoryDetail(inventoryId)
    fun getInventoryFathers(activeDate: String, warehouseId: Int, status: Int): Call<InventoryFatherResponse> =
        commerce.getInventoryFathers(activeDate, warehouseId, status)
    fun listWarehouses(): Call<WarehouseResponse> = commerce.getWarehouses()
    fun getBrands(): Call<BrandResponse> = ApiFactory.getProductsApi().getBrands()

    // General host
    fun uploadSignature(body: SignatureRaw): Call<SignatureResponse> = general.uploadSignatureRx(body)

    /** The requirement's fields: the only id + map requirement endpoint (its observations). */
    fun updateRequirement(requirementId: Int, fields: Map<String, String>): Call<ResponseBody> =
        general.addRequirementObservations(requirementId, fields)

    /** One e-commerce company of the courier service (OptionLabelMapper kind 20). */
    fun commerce(commerceId: Int): Call<com.dorsaren.makipos.app.courier.entities.SACommerce> =
        app.courier.CourierRepository.service.getCommerceCall(commerceId)

    /** The product's public (e-commerce) flag (ProductActiveSwitchListener). */
    fun updateProductActive(productId: Int, body: com.dorsaren.makipos.data.rest.entity.raw.ActiveProductRaw): Call<Any> =
        commerce.setEProductActive(productId, body)

    /** A customer looked up by document type (dni, ruc) and number (QuotationCartActivity's requirement customer). */
    fun searchDocument(type: String, number: String): Call<CustomerEntity> = sales.getCustomerDetails(type, number)

    /** The quotation of a requirement (QuotationCartActivity): the hours and requirement data sent to the requirement. */
    fun createQuotation(body: com.dorsaren.makipos.data.rest.entity.raw.QuotationRaw, requirementId: Int): Call<Any> =
        general.updateRequirement(body, requirementId)

    /** The product form's spinner data (categories, units, brands) from the full URL of each list (RegisterProductFragment). */
    fun getRegisterSpinner(url: String): Call<com.dorsaren.makipos.data.rest.entity.response.RegisterSpinnerResponse> =
        registerSpinnerApi.getRegisterSpinner(url)

    private val registerSpinnerApi: RegisterSpinnerApi by lazy {
        ApiFactory.newRetrofitBuilder(ApiFactory.productsBaseUrl)
            .client(ApiFactory.createClient(false, "PRODUCTS_URL"))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(RegisterSpinnerApi::class.java)
    }

    /** A list fetched by its full URL. */
    interface RegisterSpinnerApi {
        @retrofit2.http.GET
        fun getRegisterSpinner(@retrofit2.http.Url url: String): Call<com.dorsaren.makipos.data.rest.entity.response.RegisterSpinnerResponse>
    }

    // Calls of the cash box, report, inventory, transfer and product-feature screens

    /** One page of finished sales of a day and payment type (DetailSalesCashBoxActivity, SalesCallback reads results). */
    fun getSalesV2(params: Map<String, Any>): Call<com.dorsaren.makipos.data.rest.entity.response.CustomerSales> =
        salesScreenApi.getSalesV2(params)

    /** The documents of a closed cash box: the transactions of the currency for the cash box's query values. */
    fun getDocumentsByCashIdV2(currency: String, params: Map<String, Any>, body: Any):
        Call<com.dorsaren.makipos.data.rest.entity.response.CashBoxDetailListResponse> =
        sales.postCashBoxTransactions(currency, params, body)

    /** The employees who can count an inventory (InventoryFatherActivity, flagActive = 1). */
    fun listInventors(params: Map<String, Any>): Call<List<com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse>> =
        salesScreenApi.getEmployees(params)

    /** Recalculates an inventory's counted stock and answers its detail (RecountInventoryFragment). */
    fun recalculateInventory(inventoryId: Int): Call<com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse> =
        productsScreenApi.recalculateInventory(inventoryId)

    /** The products with their stock in one warehouse (ProductRequestFragment: origin and destination). */
    fun getProductsWarehouse(warehouseId: Int): Call<List<com.dorsaren.makipos.data.entity.ProductEntity>> =
        productsScreenApi.getProductsWarehouse(warehouseId)

    /** The warehouse summary of the dashboard's first page. */
    fun getStock(warehouseId: Int, flagStock: Int): Call<com.dorsaren.makipos.data.rest.entity.response.SummaryWarehouseResponse> =
        productsScreenApi.getStock(warehouseId, flagStock)

    /** The transfers of a day, by the path of the selected state ("v2/transfers" or "v2/transfers/{state}"). */
    fun getTransfers(url: String, params: Map<String, String>): Call<com.dorsaren.makipos.data.rest.entity.response.NotificationResponse> =
        productsScreenApi.getTransfers(url, params)

    /** New category, unit and brand of the product form (RegisterProductFeatureActivity). */
    fun createCategory(body: com.dorsaren.makipos.data.rest.entity.raw.CategoryRaw): Call<com.dorsaren.makipos.data.entity.CategoryProductEntity> =
        productsScreenApi.createCategory(body)

    fun createUnit(body: com.dorsaren.makipos.data.rest.entity.raw.UnitRaw): Call<com.dorsaren.makipos.data.entity.UnitEntity> =
        productsScreenApi.createUnit(body)

    fun createBrand(body: com.dorsaren.makipos.data.rest.entity.raw.BrandRaw): Call<com.dorsaren.makipos.data.entity.BrandEntity> =
        productsScreenApi.createBrand(body)

    private val salesScreenApi: SalesScreenApi by lazy {
        ApiFactory.newRetrofitBuilder(ApiFactory.salesBaseUrl)
            .client(ApiFactory.createClient(false, "SALES_URL"))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(SalesScreenApi::class.java)
    }

    private val productsScreenApi: ProductsScreenApi by lazy {
        ApiFactory.newRetrofitBuilder(ApiFactory.productsBaseUrl)
            .client(ApiFactory.createClient(false, "PRODUCTS_URL"))
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(ProductsScreenApi::class.java)
    }

    /** Sales host endpoints only these screens call. */
    interface SalesScreenApi {
        @retrofit2.http.GET("v2/sale-documents")
        @JvmSuppressWildcards
        fun getSalesV2(@retrofit2.http.QueryMap params: Map<String, Any>): Call<com.dorsaren.makipos.data.rest.entity.response.CustomerSales>

        @retrofit2.http.GET("employees")
        @JvmSuppressWildcards
        fun getEmployees(@retrofit2.http.QueryMap params: Map<String, Any>): Call<List<com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse>>
    }

    /** Products host endpoints only these screens call. */
    interface ProductsScreenApi {
        @retrofit2.http.GET("inventories/{id}")
        fun getInventoryDetail(@retrofit2.http.Path("id") inventoryId: Int): Call<com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse>

        @retrofit2.http.PUT("inventories/{id}/recalculate")
        fun recalculateInventory(@retrofit2.http.Path("id") inventoryId: Int): Call<com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse>

        @retrofit2.http.GET("products")
        fun getProductsWarehouse(@retrofit2.http.Query("warehouseId") warehouseId: Int): Call<List<com.dorsaren.makipos.data.entity.ProductEntity>>

        @retrofit2.http.GET("warehouses/{warehouseId}/summary")
        fun getStock(
            @retrofit2.http.Path("warehouseId") warehouseId: Int,
            @retrofit2.http.Query("flagStock") flagStock: Int
        ): Call<com.dorsaren.makipos.data.rest.entity.response.SummaryWarehouseResponse>

        @retrofit2.http.GET
        @JvmSuppressWildcards
        fun getTransfers(@retrofit2.http.Url url: String, @retrofit2.http.QueryMap params: Map<String, String>):
            Call<com.dorsaren.makipos.data.rest.entity.response.NotificationResponse>

        @retrofit2.http.POST("categories")
        fun createCategory(@retrofit2.http.Body body: com.dorsaren.makipos.data.rest.entity.raw.CategoryRaw): Call<com.dorsaren.makipos.data.entity.CategoryProductEntity>

        @retrofit2.http.POST("units")
        fun createUnit(@retrofit2.http.Body body: com.dorsaren.makipos.data.rest.entity.raw.UnitRaw): Call<com.dorsaren.makipos.data.entity.UnitEntity>

        @retrofit2.http.POST("brands")
        fun createBrand(@retrofit2.http.Body body: com.dorsaren.makipos.data.rest.entity.raw.BrandRaw): Call<com.dorsaren.makipos.data.entity.BrandEntity>
    }
}
