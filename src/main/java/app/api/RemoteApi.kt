/*
 * Declares the Retrofit service for the point-of-sale backend: devices and employees, catalogs,
 * customers and addresses, routes, suppliers, sales documents, orders, picking, cash closing,
 * amortizations, purchases, transactions, expenses and reports. Retrofit builds the implementation
 * from the annotations, and relative paths resolve against the base URL of the Retrofit instance.
 * Two call styles are mixed: suspend methods return the decoded body and throw on a non-2xx
 * status, while methods returning Call do nothing until the caller runs execute() or enqueue().
 * Many paths are declared more than once, with different names, parameter types or response
 * shapes. The interface holds no state, so no method depends on another having been called first.
 */
package app.api

import com.dorsaren.makipos.data.entity.AmortizationEntity
import com.dorsaren.makipos.data.entity.AmountPurchase
import com.dorsaren.makipos.data.entity.AmountSales
import com.dorsaren.makipos.data.entity.CashBoxDetail
import com.dorsaren.makipos.data.entity.CashBoxListEntity
import com.dorsaren.makipos.data.entity.CashBoxOpenRequest
import com.dorsaren.makipos.data.entity.CashEntity
import com.dorsaren.makipos.data.entity.CustomerAddressRaw
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.DashboardReport
import com.dorsaren.makipos.data.entity.ExchangeRateEntity
import com.dorsaren.makipos.data.entity.ExpenseEntity
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.entity.PaymentState
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.PaymentTypeHederEntity
import com.dorsaren.makipos.data.entity.ProductEmployee
import com.dorsaren.makipos.data.entity.ReportEntity
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SAAddress
import com.dorsaren.makipos.data.entity.SACustomerAddress
import com.dorsaren.makipos.data.entity.SaleReportResponse
import com.dorsaren.makipos.data.entity.SaleTax
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.entity.StateSales
import com.dorsaren.makipos.data.entity.SummaryReport
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo
import com.dorsaren.makipos.data.rest.entity.raw.AmortizationRaw
import com.dorsaren.makipos.data.rest.entity.raw.CancelSaleRaw
import com.dorsaren.makipos.data.rest.entity.raw.CheckInRequest
import com.dorsaren.makipos.data.rest.entity.raw.CreateExpenseRequest
import com.dorsaren.makipos.data.rest.entity.raw.CreateRouteRequest
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw
import com.dorsaren.makipos.data.rest.entity.raw.DeviceUserRaw
import com.dorsaren.makipos.data.rest.entity.raw.EmailRaw
import com.dorsaren.makipos.data.rest.entity.raw.EmployeeUpdateRequest
import com.dorsaren.makipos.data.rest.entity.raw.ExcelRaw
import com.dorsaren.makipos.data.rest.entity.raw.ExpensesRaw
import com.dorsaren.makipos.data.rest.entity.raw.IncomeRaw
import com.dorsaren.makipos.data.rest.entity.raw.AltaZaTakeRequest
import com.dorsaren.makipos.data.rest.entity.raw.OrderStateUpdateRaw
import com.dorsaren.makipos.data.rest.entity.raw.OrderUpdateRequest
import com.dorsaren.makipos.data.rest.entity.raw.PurchaseDocumentRaw
import com.dorsaren.makipos.data.rest.entity.raw.RouteCheckRequest
import com.dorsaren.makipos.data.rest.entity.raw.RouteStartRequest
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import com.dorsaren.makipos.data.rest.entity.raw.StateVoucherRaw
import com.dorsaren.makipos.data.rest.entity.raw.SummaryDashboardRaw
import com.dorsaren.makipos.data.rest.entity.raw.SupplierCreateRaw
import com.dorsaren.makipos.data.rest.entity.raw.TokenDeviceRaw
import com.dorsaren.makipos.data.rest.entity.raw.TransactionSaleRaw
import com.dorsaren.makipos.data.rest.entity.raw.TreasuryRaw
import com.dorsaren.makipos.data.rest.entity.raw.UnsubscribeRaw
import com.dorsaren.makipos.data.rest.entity.raw.UpdateSalesDocumentRequest
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse
import com.dorsaren.makipos.data.rest.entity.response.CashBoxDetailListResponse
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse
import com.dorsaren.makipos.data.rest.entity.response.CustomerProductsResponse
import com.dorsaren.makipos.data.rest.entity.response.CustomerResponse
import com.dorsaren.makipos.data.rest.entity.response.CustomerSales
import com.dorsaren.makipos.data.rest.entity.response.DashboardDetailResponse
import com.dorsaren.makipos.data.rest.entity.response.DashboardResponse
import com.dorsaren.makipos.data.rest.entity.response.DeviceResponse
import com.dorsaren.makipos.data.rest.entity.response.DriverResponse
import com.dorsaren.makipos.data.rest.entity.response.EmailSaleResponse
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import com.dorsaren.makipos.data.rest.entity.response.ExpensesResponse
import com.dorsaren.makipos.data.rest.entity.response.HistoricSalePrice
import com.dorsaren.makipos.data.rest.entity.response.HistoryAmortizationResponse
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse
import com.dorsaren.makipos.data.rest.entity.response.NewCustomerResponse
import com.dorsaren.makipos.data.rest.entity.response.PaymentMethodResponse
import com.dorsaren.makipos.data.rest.entity.response.PaymentResponse
import com.dorsaren.makipos.data.rest.entity.response.PaymentStateResponse
import com.dorsaren.makipos.data.rest.entity.response.ProductPurchaseHistory
import com.dorsaren.makipos.data.rest.entity.response.ProformaResponse
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import com.dorsaren.makipos.data.rest.entity.response.ResumeResponse
import com.dorsaren.makipos.data.rest.entity.response.RouteCheckInEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteStartEntity
import com.dorsaren.makipos.data.rest.entity.response.SACity
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import com.dorsaren.makipos.data.rest.entity.response.SalesResponse
import com.dorsaren.makipos.data.rest.entity.response.SeriesDocumentResponse
import com.dorsaren.makipos.data.rest.entity.response.StateSalesResponse
import com.dorsaren.makipos.data.rest.entity.response.Subsidiary
import com.dorsaren.makipos.data.rest.entity.response.SupplierResponse
import com.dorsaren.makipos.data.rest.entity.response.TerminalCashBox
import com.dorsaren.makipos.data.rest.entity.response.TerminalResponse
import com.dorsaren.makipos.data.rest.entity.response.TerminalSummary
import com.dorsaren.makipos.data.rest.entity.response.TransactionHistoryResponse
import com.dorsaren.makipos.data.rest.entity.response.TransactionSaleResponse
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import com.dorsaren.makipos.data.rest.entity.response.TypeExpenseResponse
import com.dorsaren.makipos.data.rest.entity.response.TypePersonResponse
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Holds no fields, so each method maps to exactly one HTTP request. A method whose signature
 * changes must still agree with the {placeholder} names in its path, because Retrofit checks them
 * when it first builds that method. A suspend method that declares a non-null return type and gets
 * a 2xx reply with no body fails with an exception, not null.
 */
interface RemoteApi {

    /**
     * Registers with POST on ms-devices and hands back the raw ResponseBody, which the caller must
     * read or close. The same path is PATCHed by updateDevice and saveDeviceUser.
     */
    @POST("ms-devices")
    suspend fun registerDevice(@Body body: DeviceUserRaw): ResponseBody

    @GET("devices-validation")
    @JvmSuppressWildcards
    suspend fun getDevicesValidation(): Map<String, Any>?

    @GET("integration-firebase")
    suspend fun getFirebaseIntegration(): Map<String, Any>

    /**
     * Returns an unstarted Call. A Call can be executed only once, so a retry needs clone().
     */
    @GET("module")
    fun getModule(): Call<ModuleResponse>

    /**
     * Sets a PIN, while generateEmployeePin below asks the server to produce one with PATCH. Both
     * send a flat string map whose keys the caller must supply.
     */
    @POST("employees/pin")
    suspend fun setEmployeePin(@Body body: Map<String, String>): ResponseBody

    @PATCH("employees/pin-generate")
    suspend fun generateEmployeePin(@Body body: Map<String, String>): ResponseBody

    /** Checks a PIN against the user code (pinDevice, codeUser); a wrong PIN answers 400. */
    @POST("employees/pin-validate")
    @JvmSuppressWildcards
    suspend fun validatePin(@Body body: Map<String, Any?>): ResponseBody

    @PATCH("employees/{salTerminalsId}/terminal")
    fun assignEmployeeTerminal(@Path("salTerminalsId") salTerminalsId: Int): Call<ResponseBody>

    @GET("employees/current")
    suspend fun getCurrentEmployee(): EmployeeResponse

    /**
     * The caller must enqueue or execute the Call, or nothing is sent.
     */
    @POST("summary-unsubscribe")
    fun unsubscribeSummary(@Body body: UnsubscribeRaw): Call<ResponseBody>

    /**
     * Both this and saveDeviceUser PATCH the same path with DeviceUserRaw. The response is left
     * untyped as Any.
     */
    @PATCH("ms-devices")
    fun updateDevice(@Body body: DeviceUserRaw): Call<Any>

    /**
     * No body is declared, so only the id in the path identifies the device to disconnect.
     */
    @PATCH("disconnect-devices/{device_id}")
    suspend fun disconnectDevice(@Path("device_id") deviceId: Int): ResponseBody

    /**
     * The response body is decoded as a single integer.
     */
    @PATCH("employees/token-device")
    fun updateDeviceToken(@Body body: TokenDeviceRaw): Call<Int>

    /**
     * Looks up one subsidiary by id and returns it as an unstarted Call.
     */
    @GET("subsidiaries/{subsidiaryId}")
    fun getSubsidiary(@Path("subsidiaryId") subsidiaryId: Int): Call<Subsidiary>

    /**
     * Returns every document type. getFlaggedDocumentTypes asks the same path with a flagType
     * already fixed in the annotation.
     */
    @GET("type-documents")
    suspend fun getTypeDocuments(): List<TypeDocumentEntity>

    /**
     * The query string written into the annotation stays part of the relative URL, so this method
     * always sends that flagType value.
     */
    @GET("type-documents?flagType=2")
    suspend fun getFlaggedDocumentTypes(): List<TypeDocumentEntity>

    @GET("type-payments-all")
    @JvmSuppressWildcards
    fun getAllPaymentTypes(@QueryMap queries: Map<String, Any>): Call<PaymentResponse>

    /**
     * Shares type-payments with getPaymentTypes. Here the filters arrive as a map and the reply is
     * decoded as a list of header entities.
     */
    @GET("type-payments")
    @JvmSuppressWildcards
    fun getPaymentTypeHeaders(@QueryMap queries: Map<String, Any>): Call<List<PaymentTypeHederEntity>>

    /**
     * The same path as getPaymentTypeHeaders, with only flagType sent. For example, flagType 1
     * requests type-payments?flagType=1.
     */
    @GET("type-payments")
    suspend fun getPaymentTypes(@Query("flagType") flagType: Int): List<PaymentType>

    /**
     * payment-states is decoded here as a plain list. getPaymentStateSummary decodes the same path
     * into PaymentStateResponse.
     */
    @GET("payment-states")
    suspend fun getPaymentStates(): List<PaymentState>

    @GET("payment-states")
    fun getPaymentStateSummary(): Call<PaymentStateResponse>

    /**
     * Returns the decoded PaymentMethodResponse directly and throws on a non-2xx status.
     */
    @GET("payments-methods")
    suspend fun getPaymentMethods(): PaymentMethodResponse

    /**
     * Suspend twin of getBankAccount below. Both decode BankAccountResponse from the same path.
     */
    @GET("bank-account")
    suspend fun fetchBankAccount(): BankAccountResponse

    @GET("bank-account")
    fun getBankAccount(): Call<BankAccountResponse>

    /**
     * Report for one bank account, decoded into the same SummaryReport type that the cash report
     * endpoints return.
     */
    @GET("bank-account/{bankAccountId}/report")
    fun getBankAccountReport(@Path("bankAccountId") bankAccountId: Int): Call<SummaryReport>

    /**
     * Call twin of getCurrency below, with the same path and the same CurrencyResponse.
     */
    @GET("currency")
    fun getCurrencyRates(): Call<CurrencyResponse>

    @GET("currency")
    suspend fun getCurrency(): CurrencyResponse

    /**
     * The date string is placed into the path as given. The format it must follow is not fixed
     * here and depends on what the server accepts.
     */
    @GET("exchange-rates/{dateToday}")
    suspend fun getExchangeRate(@Path("dateToday") dateToday: String): ExchangeRateEntity

    /**
     * Series grouped by document type, returned as one SeriesDocumentResponse.
     */
    @GET("series/type-documents")
    suspend fun getSeriesDocuments(): SeriesDocumentResponse

    /**
     * Expense types, returned as an unstarted Call.
     */
    @GET("type-expenses")
    fun getExpenseTypes(): Call<TypeExpenseResponse>

    @GET("type-origins")
    suspend fun getTypeOrigins(): List<SAOrigin>

    @GET("type-person")
    suspend fun getTypePerson(): TypePersonResponse

    /**
     * The table code becomes the last path segment. getSunatCatalog09 and getCatalogSunat fix that
     * segment to 09.
     */
    @GET("catalog-sunat-details-list/{table}")
    suspend fun getSunatCatalog(@Path("table") table: String): CatalogSunatResponse

    @GET("catalog-sunat-details-list/09")
    fun getSunatCatalog09(): Call<CatalogSunatResponse>

    /**
     * Lists zones, returned directly as a list.
     */
    @GET("zones")
    suspend fun getZones(): List<ZoneEntity>

    /**
     * Drivers come from the delivery path. deliveryId in getDeliveryRouters and
     * assignOrderDelivery refers to this kind of record.
     */
    @GET("delivery")
    suspend fun getDrivers(): List<DriverResponse>

    /**
     * Has the same filter-map style as getAllPaymentTypes and the same PaymentResponse type.
     * getTransactionTypes is a second name for this path.
     */
    @GET("type-transaction-bank")
    @JvmSuppressWildcards
    fun getTransactionBankTypes(@QueryMap queries: Map<String, Any>): Call<PaymentResponse>

    /**
     * Provinces, cities and parishes share the SACity item type. Each lower level is requested by
     * an id placed in its path.
     */
    @GET("province")
    suspend fun getProvinces(): List<SACity>

    /**
     * Fetches the cities under the department id given in the path.
     */
    @GET("cities/{department_id}")
    suspend fun getCities(@Path("department_id") departmentId: Int): List<SACity>

    /**
     * Fetches the parishes under the province id given in the path.
     */
    @GET("parish/{province_id}")
    suspend fun getParishes(@Path("province_id") provinceId: Int): List<SACity>

    /**
     * Creates a customer and decodes the created CustomerEntity. registerCustomer is the same
     * request.
     */
    @POST("customers")
    fun createCustomer(@Body body: CustomerRaw): Call<CustomerEntity>

    /**
     * Creates a prospect customer. Unlike createCustomer, the response is left untyped.
     */
    @POST("customers-prospect")
    fun createProspectCustomer(@Body body: CustomerRaw): Call<Any>

    /**
     * prospect=1 is fixed in the annotation, and user_id is appended after it. For example, userId
     * 7 gives customers?prospect=1&user_id=7.
     */
    @GET("customers?prospect=1")
    fun getProspectCustomers(@Query("user_id") userId: Int): Call<CustomerResponse>

    /**
     * Paged customer sync. Parameters are added in declaration order, so limit 50 and page 2 give
     * customers-sync?limit=50&page=2.
     */
    @GET("customers-sync")
    suspend fun syncCustomers(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): CustomerResponse

    /**
     * Call twin of syncCustomers, with the same paging parameters and the same CustomerResponse.
     */
    @GET("customers-sync")
    fun getCustomersSyncPage(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Call<CustomerResponse>

    /**
     * The same sync path filtered by updatedAt instead of paging. The timestamp string is sent
     * exactly as the caller formats it.
     */
    @GET("customers-sync")
    fun getCustomersSyncSince(@Query("updatedAt") updatedAt: String): Call<CustomerResponse>

    /**
     * Suspend fetch of one customer by Long id. fetchCustomer below is the Call form.
     */
    @GET("customers/{customer_id}")
    suspend fun getCustomer(@Path("customer_id") customerId: Long): CustomerEntity

    @GET("customers/{customer_id}")
    fun fetchCustomer(@Path("customer_id") customerId: Long): Call<CustomerEntity>

    /**
     * Both the lookup field and its value are path segments. For example, parameter "a" and value
     * "b" request customers-details/a/b. findCustomer and getCustomerByDocument send the same
     * request.
     */
    @GET("customers-details/{parameter}/{value}")
    fun getCustomerDetails(
        @Path("parameter") parameter: String,
        @Path("value") value: String
    ): Call<CustomerEntity>

    /**
     * Sends the full CustomerRaw with PATCH. The reply is decoded as a single integer, as
     * deleteCustomer's is.
     */
    @PATCH("customers/{customerId}")
    fun updateCustomer(
        @Path("customerId") customerId: Long,
        @Body body: CustomerRaw
    ): Call<Int>

    /**
     * deleteCustomerById is a second declaration of this DELETE.
     */
    @DELETE("customers/{customerId}")
    fun deleteCustomer(@Path("customerId") customerId: Long): Call<Int>

    /**
     * Same shape as updateCustomer, but on the customers-prospect path.
     */
    @PATCH("customers-prospect/{customerId}")
    fun patchCustomerProspect(
        @Path("customerId") customerId: Long,
        @Body body: CustomerRaw
    ): Call<Int>

    /**
     * Creates an address and returns it as SAAddress, a different type from the SACustomerAddress
     * items that getCustomerAddresses lists.
     */
    @POST("customers-address")
    suspend fun createCustomerAddress(@Body body: CustomerAddressRaw): SAAddress

    /**
     * encoded = true makes Retrofit send keys and values unescaped, so the caller must
     * percent-encode characters such as spaces or &.
     */
    @GET("customers-address")
    suspend fun getCustomerAddresses(@QueryMap(encoded = true) queries: Map<String, String>): List<SACustomerAddress>

    @HTTP(method = "DELETE", path = "customers-address/{id}", hasBody = true)
    suspend fun deleteCustomerAddress(
        @Path("id") id: Int,
        @Query("customerId") customerId: Int,
        @Body body: RequestBody
    )

    /**
     * Parameter order does not matter to Retrofit: the body and the path id are matched by
     * annotation. Returns Unit like deleteCustomerAddress.
     */
    @PATCH("customers-address/{id}")
    suspend fun updateCustomerAddress(
        @Body body: CustomerAddressRaw,
        @Path("id") id: Int
    )

    /**
     * The leading slash makes this path absolute, so it resolves against the host root and drops
     * any path segment of the base URL. A null search is left out of the URL.
     */
    @GET("/suppliers-debts")
    suspend fun getSupplierDebts(
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): List<SupplierResponse>

    /**
     * Customer id in the path and filters as an encoded map, so the caller must pre-encode the
     * values. getCustomerSales below follows the same pattern.
     */
    @GET("customer/{customer_id}/products")
    @JvmSuppressWildcards
    fun getCustomerProducts(
        @Path("customer_id") customerId: Long,
        @QueryMap(encoded = true) queries: Map<String, Any>
    ): Call<CustomerProductsResponse>

    @GET("customer/{customerId}/sales")
    @JvmSuppressWildcards
    fun getCustomerSales(
        @Path("customerId") customerId: Long,
        @QueryMap(encoded = true) queries: Map<String, Any>
    ): Call<CustomerSales>

    /**
     * customers-debts is decoded here as CustomerResponse. getCustomerDebts decodes the same path
     * into NewCustomerResponse, with search, limit and page.
     */
    @GET("customers-debts")
    fun getCustomerDebtsSummary(): Call<CustomerResponse>

    @GET("customers-debts")
    suspend fun getCustomerDebts(
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): NewCustomerResponse

    /**
     * Suspend form of the employee filter. getEmployeesByFilter is the Call form of the same path.
     */
    @GET("employees")
    @JvmSuppressWildcards
    suspend fun getEmployeesMap(@QueryMap queries: Map<String, Any>): List<EmployeeResponse>

    /**
     * Fetch by id. updateEmployee below PATCHes the same path with EmployeeUpdateRequest and
     * returns the raw body.
     */
    @GET("employees/{employees_id}")
    suspend fun getEmployee(@Path("employees_id") employeesId: Int): EmployeeResponse

    @PATCH("employees/{employees_id}")
    suspend fun updateEmployee(
        @Path("employees_id") employeesId: Int,
        @Body body: EmployeeUpdateRequest
    ): ResponseBody

    @GET("employees")
    @JvmSuppressWildcards
    fun getEmployeesByFilter(@QueryMap queries: Map<String, Any>): Call<List<EmployeeResponse>>

    /**
     * Every nullable parameter that is null is left out of the URL, while the non-null ones are
     * always sent. For example, brandId null and categoryId 3 send categoryId=3 and no brandId.
     * flagGroupMode, when set, is sent as true or false.
     */
    @GET("employee-product-details")
    suspend fun getEmployeeProductDetails(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("currencies") currencies: String,
        @Query("sortField") sortField: String,
        @Query("documentTypesNot") documentTypesNot: String,
        @Query("typeDocumentIds") typeDocumentIds: String,
        @Query("employeeId") employeeId: Int,
        @Query("flagGroupMode") flagGroupMode: Boolean?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("productIds") productIds: Int?,
        @Query("brandId") brandId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("productId") productId: Int?,
        @Query("unitId") unitId: Int?
    ): List<ProductEmployee>

    /**
     * The leading slash makes routers/mobile resolve from the host root. The created route comes
     * back as RouteEntity.
     */
    @POST("/routers/mobile")
    suspend fun createRoute(@Body body: CreateRouteRequest): RouteEntity

    /**
     * Filters routers by zoneId. getRoutes asks the same path with no filter.
     */
    @GET("routers")
    suspend fun getRoutesByZone(@Query("zoneId") zoneId: Int): List<RouteEntity>

    /** Every route of every zone (warehouse managers). */
    @GET("routers")
    suspend fun getRoutes(): List<RouteEntity>

    /**
     * One route by id. The two methods below add relationAdd, as suspend and as Call.
     */
    @GET("routers/{routeId}")
    suspend fun getRoute(@Path("routeId") routeId: Int): RouteEntity

    /**
     * relationAdd is passed through as a plain string. The values the server accepts are not fixed
     * here.
     */
    @GET("routers/{routeId}")
    suspend fun getRouteWithRelation(
        @Path("routeId") routeId: Int,
        @Query("relationAdd") relationAdd: String
    ): RouteEntity

    @GET("routers/{routeId}")
    fun getRouteRelation(
        @Path("routeId") routeId: Int,
        @Query("relationAdd") relationAdd: String
    ): Call<RouteEntity>

    /**
     * A null deliveryId is dropped, which leaves only the sort parameters. Sort field and
     * direction are sent verbatim.
     */
    @GET("delivery-router")
    suspend fun getDeliveryRouters(
        @Query("deliveryId") deliveryId: Int?,
        @Query("sortField") sortField: String,
        @Query("sortDirection") sortDirection: String
    ): List<RouteEntity>

    /**
     * Starts a route with POST and returns RouteStartEntity, the same type that getRouteHistory
     * returns for one history id.
     */
    @POST("routers/start/{routeId}")
    suspend fun startRoute(
        @Path("routeId") routeId: Int,
        @Body body: RouteStartRequest
    ): RouteStartEntity

    /**
     * History filtered by both route and seller. getSellerRouteHistory uses seller and dates on
     * the same path.
     */
    @GET("routers-history")
    suspend fun getRouteHistoryList(
        @Query("routeId") routeId: Int,
        @Query("sellerId") sellerId: Int
    ): List<RouteHistoryEntity>

    /** One seller's routes in a date range (the worked-hours report): the same history, filtered by seller and dates. */
    @GET("routers-history")
    suspend fun getSellerRouteHistory(
        @Query("sellerId") sellerId: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): List<RouteHistoryEntity>

    /**
     * Returns the type startRoute produces, so its id can be used with getRoutesCheckIn.
     */
    @GET("routers-history/{routeHistoryId}")
    suspend fun getRouteHistory(@Path("routeHistoryId") routeHistoryId: Int): RouteStartEntity

    /**
     * PATCH with no body, so an empty request body is sent.
     */
    @PATCH("routers/finish/{id}")
    suspend fun finishRoute(@Path("id") id: Int): ResponseBody

    /**
     * routes-check-in is POSTed with two body types: CheckInRequest here as a suspend call, and
     * RouteCheckRequest in postRouteCheckIn as a Call.
     */
    @POST("routes-check-in")
    suspend fun checkInRoute(@Body body: CheckInRequest): ResponseBody

    /**
     * Lists the check-ins recorded under one route history id.
     */
    @GET("routes-check-in")
    suspend fun getRoutesCheckIn(@Query("routeHistoryId") routeHistoryId: Int): List<RouteCheckInEntity>

    @POST("routes-check-in")
    fun postRouteCheckIn(@Body body: RouteCheckRequest): Call<ResponseBody>

    /**
     * Here page comes before limit, unlike customers-sync. Callers must pass by position with
     * care, or use named arguments.
     */
    @GET("suppliers")
    suspend fun getSuppliers(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String
    ): List<SupplierResponse>

    /**
     * Supplier CRUD by id. Each call is suspend and throws on a non-2xx status. The writes return
     * only the raw body.
     */
    @GET("suppliers/{supplier_id}")
    suspend fun getSupplier(@Path("supplier_id") supplierId: Int): SupplierResponse

    @DELETE("suppliers/{supplier_id}")
    suspend fun deleteSupplier(@Path("supplier_id") supplierId: Int): ResponseBody

    @PATCH("suppliers/{supplier_id}")
    suspend fun updateSupplier(
        @Path("supplier_id") supplierId: Int,
        @Body body: SupplierCreateRaw
    ): ResponseBody

    /**
     * Creates a supplier from the same SupplierCreateRaw that updateSupplier sends.
     */
    @POST("suppliers")
    suspend fun createSupplier(@Body body: SupplierCreateRaw): ResponseBody

    /**
     * The document type code is a path segment. skipValidation is non-null, so it is always sent
     * as true or false. createSalesDocument is the same request.
     */
    @POST("sale-documents/{typeDocument}/type-document")
    fun postSalesDocument(
        @Body body: SalesDocumentRaw,
        @Path("typeDocument") typeDocument: String,
        @Query("skipValidation") skipValidation: Boolean
    ): Call<SalesDocumentEntity>

    /**
     * Fetches one sales document by id and returns it directly.
     */
    @GET("sale-documents/{salesDocumentId}")
    suspend fun getSaleDocument(@Path("salesDocumentId") salesDocumentId: Int): SalesDocumentEntity

    /**
     * sale-documents is decoded here as a plain list. The Call methods on the same path decode
     * SalesResponse or ProformaResponse instead.
     */
    @GET("sale-documents")
    @JvmSuppressWildcards
    suspend fun getSaleDocumentsList(@QueryMap(encoded = true) queries: Map<String, Any>): List<SalesDocumentEntity>

    /**
     * getSales and getSalesByDate are further declarations of this same encoded-map request.
     */
    @GET("sale-documents")
    @JvmSuppressWildcards
    fun getSaleDocuments(@QueryMap(encoded = true) queries: Map<String, Any>): Call<SalesResponse>

    /**
     * Fixed query parameters decoded into ProformaResponse. getSalesDocuments is the same request.
     */
    @GET("sale-documents")
    fun getProformaDocuments(
        @Query("page") page: Int,
        @Query("typeDocumentCode") typeDocumentCode: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<ProformaResponse>

    /**
     * The search filters go in the POST body, not the URL. The reply stays a raw ResponseBody that
     * the caller parses.
     */
    @POST("sale-documents/search")
    @JvmSuppressWildcards
    fun searchSaleDocuments(@Body body: Map<String, Any>): Call<ResponseBody>

    /**
     * Same search with dateOnline added as a query parameter next to the body.
     */
    @POST("sale-documents/search")
    @JvmSuppressWildcards
    fun searchSaleDocumentsOnline(
        @Body body: Map<String, Any>,
        @Query("dateOnline") dateOnline: String
    ): Call<ResponseBody>

    /**
     * Call form that takes an encoded map. getSalesTotalAmount below is a suspend form whose
     * string map Retrofit encodes itself.
     */
    @GET("sale-documents-total")
    @JvmSuppressWildcards
    fun getSalesTotals(@QueryMap(encoded = true) queries: Map<String, Any>): Call<AmountSales>

    @GET("sale-documents-total")
    suspend fun getSalesTotalAmount(@QueryMap queries: Map<String, String>): AmountSales

    /**
     * All amortizations for one customer, keyed by a Long customer id.
     */
    @GET("sale-documents/amortization-all")
    suspend fun getAmortizationsAll(@Query("customerId") customerId: Long): List<AmortizationEntity>

    /**
     * sales/states is a list here and StateSalesResponse in getSalesStatesSummary and
     * getStateSales.
     */
    @GET("sales/states")
    suspend fun getSalesStates(): List<StateSales>

    @GET("sales/states")
    fun getSalesStatesSummary(): Call<StateSalesResponse>

    /**
     * The trailing 1 is fixed in the path, and only the date range varies. getDashboard is the
     * same request.
     */
    @GET("sale-documents/sale-expense/1")
    fun getSaleExpenseDashboard(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<DashboardResponse>

    /**
     * Dashboard for a date range. getDashboardDetail is the same request.
     */
    @GET("sale-documents-dashboard")
    fun getSalesDashboard(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<DashboardDetailResponse>

    /**
     * The reply is a loose map because no response type is declared, so the caller reads keys by
     * name. verifySalesDocument is the same request.
     */
    @GET("sale-documents-validate/{salesDocumentId}")
    @JvmSuppressWildcards
    fun getSaleDocumentValidation(@Path("salesDocumentId") salesDocumentId: Int): Call<Map<String, Any>>

    /**
     * Validates several documents with POST, using the same map-in, map-out shape.
     */
    @POST("sale-documents-validate")
    @JvmSuppressWildcards
    fun validateSaleDocuments(@Body body: Map<String, Any>): Call<Map<String, Any>>

    /**
     * PATCHes a quotation by id and returns the updated SalesDocumentEntity. updateSalesDocument
     * is the same request.
     */
    @PATCH("sale-documents-quotation/{id}")
    fun updateQuotation(
        @Body body: UpdateSalesDocumentRequest,
        @Path("id") id: Int
    ): Call<SalesDocumentEntity>

    /**
     * Past sale prices of one product for one customer. The allowed document codes are passed as
     * one string.
     */
    @GET("sale-price-products-list")
    suspend fun getHistoricSalePrices(
        @Query("productId") productId: Int,
        @Query("customerId") customerId: Int,
        @Query("codeDocuments") codeDocuments: String
    ): List<HistoricSalePrice>

    /**
     * The item type is nested in CustomerEntity.
     */
    @GET("sal-price-lists")
    suspend fun getPriceLists(): List<CustomerEntity.PriceListEntity>

    /**
     * saleId is a String here but an Int in cancelSale. sendEmail is the same request.
     */
    @POST("sale-documents/{saleId}/email")
    fun emailSale(
        @Body body: EmailRaw,
        @Path("saleId") saleId: String
    ): Call<EmailSaleResponse>

    /**
     * The cancellation reason and data travel in CancelSaleRaw. The reply is decoded as an
     * integer.
     */
    @POST("sale-documents/{saleId}/cancel")
    fun cancelSale(
        @Path("saleId") saleId: Int,
        @Body body: CancelSaleRaw
    ): Call<Int>

    /**
     * The note kind is fixed in the path. postCreditNote below sends the same
     * ReturnProductsRequest to the other note path.
     */
    @POST("sale-documents/NDD/type-note")
    suspend fun postDebitNote(@Body body: ReturnProductsRequest): ResponseBody

    @POST("sale-documents/NTC/type-note")
    suspend fun postCreditNote(@Body body: ReturnProductsRequest): ResponseBody

    /** The customer's credit note by serie and number (customerId, serie, number): id, debtAmount, createdAt. */
    @GET("sale-documents/NTC/credit-note")
    @JvmSuppressWildcards
    fun creditNote(@QueryMap params: Map<String, Any>): Call<Any>

    /**
     * Order ids are Strings here and in fetchOrder, but Int in the order PATCH methods below.
     */
    @GET("orders/{id}")
    suspend fun getOrder(@Path("id") id: String): OrderEntity

    @GET("orders/{id}")
    fun fetchOrder(@Path("id") id: String): Call<OrderEntity>

    /** The order notifications of a warehouse (the notifications screen lists them). */
    @GET("notifications")
    fun getNotifications(@Query("warehouse_id") warehouseId: Int): Call<List<com.dorsaren.makipos.data.entity.NotificationArrivedEntity>>

    /**
     * Filters orders with a map of query parameters and returns the list as an unstarted Call.
     */
    @GET("orders")
    @JvmSuppressWildcards
    fun getOrders(@QueryMap queries: Map<String, Any>): Call<List<OrderEntity>>

    /**
     * Changes only the voucher state. updateOrderState changes the order's own state through
     * update-state.
     */
    @PATCH("orders/{id}/voucher/state")
    fun updateOrderVoucherState(
        @Path("id") id: Int,
        @Body body: StateVoucherRaw
    ): Call<Any>

    @PATCH("orders/{orderId}/update-state")
    fun updateOrderState(
        @Path("orderId") orderId: Int,
        @Body body: OrderStateUpdateRaw
    ): Call<Any>

    /**
     * Three methods PATCH the same singular order/.../update-address path: this one and
     * updateOrderAddressById with OrderUpdateRequest, and updateOrderAddress with a map of
     * AdditionalInfo. They differ in id type and call style.
     */
    @PATCH("order/{order_id}/update-address")
    suspend fun updateOrderDetails(
        @Path("order_id") orderId: Long,
        @Body body: OrderUpdateRequest
    ): ResponseBody

    /**
     * The body is a map of AdditionalInfo values, sent to the same path as updateOrderDetails.
     */
    @PATCH("order/{order_id}/update-address")
    suspend fun updateOrderAddress(
        @Path("order_id") orderId: Long,
        @Body body: Map<String, AdditionalInfo>
    ): ResponseBody

    /**
     * Call form of updateOrderDetails, with the order id as a String.
     */
    @PATCH("order/{order_id}/update-address")
    fun updateOrderAddressById(
        @Path("order_id") orderId: String,
        @Body body: OrderUpdateRequest
    ): Call<ResponseBody>

    /**
     * Cancels with PATCH and no body, so an empty body is sent.
     */
    @PATCH("orders/{orderId}/cancel")
    fun cancelOrder(@Path("orderId") orderId: Int): Call<Any>

    /**
     * Absolute path, so it resolves from the host root. PATCH without a body.
     */
    @PATCH("/orders/{orderId}/release-delivery")
    fun releaseOrderDelivery(@Path("orderId") orderId: Int): Call<ResponseBody>

    /**
     * Suspend and Call twins with the same path and boolean-map body. The order id is Int here and
     * String in assignOrderDeliveryCall.
     */
    @PATCH("orders/{order_id}/assign-delivery/{delivery_id}")
    suspend fun assignOrderDelivery(
        @Path("order_id") orderId: Int,
        @Path("delivery_id") deliveryId: Int,
        @Body body: Map<String, Boolean>
    ): ResponseBody

    @PATCH("orders/{order_id}/assign-delivery/{delivery_id}")
    fun assignOrderDeliveryCall(
        @Path("order_id") orderId: String,
        @Path("delivery_id") deliveryId: Int,
        @Body body: Map<String, Boolean>
    ): Call<ResponseBody>

    /**
     * Converts orders; the request is described only by the map body.
     */
    @POST("orders/convert")
    @JvmSuppressWildcards
    suspend fun convertOrders(@Body body: Map<String, Any>): ResponseBody

    /**
     * Full picking history. The method below fixes state=2 in the annotation.
     */
    @GET("picking-history")
    suspend fun getPickingHistory(): List<AltaZaEntity>

    @GET("picking-history?state=2")
    suspend fun getPickingHistoryByState(): List<AltaZaEntity>

    /**
     * Posts an AltaZaTakeRequest for one picking order id.
     */
    @POST("picking-history/{picking_order_id}")
    suspend fun submitPickingOrder(
        @Path("picking_order_id") pickingOrderId: Int,
        @Body body: AltaZaTakeRequest
    ): ResponseBody

    /**
     * Terminals of one warehouse. getTerminalCashBoxes asks the same path with currency,
     * flagCashClosing and cashId and decodes a list instead.
     */
    @GET("terminals")
    fun getTerminalsByWarehouse(@Query("warWarehousesId") warehouseId: Int): Call<TerminalResponse>

    @GET("terminals")
    fun getTerminalCashBoxes(
        @Query("currency") currency: String,
        @Query("flagCashClosing") flagCashClosing: Boolean,
        @Query("cashId") cashId: Int
    ): Call<List<TerminalCashBox>>

    /**
     * Terminal users, returned directly as a list of TerminalSummary.
     */
    @GET("terminals-users")
    suspend fun getTerminalUsers(): List<TerminalSummary>

    /**
     * Both filters are non-null, so they are always sent.
     */
    @GET("devices")
    suspend fun getDevices(
        @Query("stateConexion") stateConexion: Int,
        @Query("flagEager") flagEager: Boolean
    ): List<DeviceResponse>

    /**
     * flagAll is always sent. getCashList is the map-driven Call form of the same path.
     */
    @GET("cash")
    suspend fun getCashEntries(@Query("flagAll") flagAll: Boolean): List<CashEntity>

    @GET("cash")
    @JvmSuppressWildcards
    fun getCashList(@QueryMap queries: Map<String, Any>): Call<List<CashEntity>>

    /**
     * Currency goes in the path, extra filters in the query map, and the TreasuryRaw body carries
     * the rest.
     */
    @POST("cash/{currency}/report")
    @JvmSuppressWildcards
    fun postCashReport(
        @Path("currency") currency: String,
        @Body body: TreasuryRaw,
        @QueryMap queries: Map<String, Any>
    ): Call<SummaryReport>

    /**
     * Sends SummaryDashboardRaw with POST and decodes a DashboardReport.
     */
    @POST("cash/{currency}/dashboard")
    @JvmSuppressWildcards
    fun postCashDashboard(
        @Path("currency") currency: String,
        @Body body: SummaryDashboardRaw,
        @QueryMap queries: Map<String, Any>
    ): Call<DashboardReport>

    /**
     * The fixed report=true changes the decoded type to SummaryReport while the rest matches
     * postCashDashboard. Only currency and the body vary.
     */
    @POST("cash/{currency}/dashboard?report=true")
    fun postCashDashboardReport(
        @Path("currency") currency: String,
        @Body body: SummaryDashboardRaw
    ): Call<SummaryReport>

    /**
     * Paged list of closings for one currency and cash id. The next method filters the same path
     * by employee instead.
     */
    @GET("cash-closing")
    fun getCashClosings(
        @Query("currency") currency: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("cashId") cashId: Int
    ): Call<List<CashBoxListEntity>>

    /**
     * getCashBoxList sends this same request.
     */
    @GET("cash-closing")
    fun getCashClosingsByEmployee(
        @Query("employeeId") employeeId: Int,
        @Query("page") page: Int
    ): Call<List<CashBoxListEntity>>

    /**
     * Detail lines of one closing, by its id.
     */
    @GET("cash-closing/{cash_desk_closing_id}/details")
    suspend fun getCashClosingDetails(@Path("cash_desk_closing_id") cashDeskClosingId: Int): List<CashBoxDetail>

    /**
     * Both this and postTransactionsByCurrency take cashId and salCashDeskClosingId plus a
     * string-map body and return CashBoxDetail lists. Only the currency path segment differs.
     */
    @POST("transaction-bank-list")
    suspend fun postBankTransactionsForCash(
        @Query("cashId") cashId: Int,
        @Query("salCashDeskClosingId") salCashDeskClosingId: Int,
        @Body body: Map<String, String>
    ): List<CashBoxDetail>

    @POST("transactions/{currency}")
    suspend fun postTransactionsByCurrency(
        @Path("currency") currency: String,
        @Query("cashId") cashId: Int,
        @Query("salCashDeskClosingId") salCashDeskClosingId: Int,
        @Body body: Map<String, String>
    ): List<CashBoxDetail>

    /**
     * Non-null currency. closeCashDesk is the same request with a nullable currency.
     */
    @POST("cash-desk-closing/mobile")
    @JvmSuppressWildcards
    fun postMobileCashDeskClosing(
        @Query("currency") currency: String,
        @Query("cashId") cashId: Int,
        @Body body: Map<String, Any>
    ): Call<ResumeResponse>

    /** The same mobile cash close for a caller whose currency may be unknown (Retrofit leaves a null query out). */
    @POST("cash-desk-closing/mobile")
    @JvmSuppressWildcards
    fun closeCashDesk(
        @Query("currency") currency: String?,
        @Query("cashId") cashId: Int,
        @Body body: Map<String, Any>
    ): Call<ResumeResponse>

    /**
     * Opens a cash desk from a CashBoxOpenRequest and returns the raw body.
     */
    @POST("cash-desk-closing/open")
    suspend fun openCashDesk(@Body body: CashBoxOpenRequest): ResponseBody

    /**
     * Currency in the path, with both a query map and a map body, decoded into ReportEntity.
     */
    @POST("sale/{currency}/report-z")
    @JvmSuppressWildcards
    fun postZReport(
        @Path("currency") currency: String,
        @QueryMap queries: Map<String, Any>,
        @Body body: Map<String, Any>
    ): Call<ReportEntity>

    /**
     * Map-driven amortization history. getAmortizations is the same request.
     */
    @GET("amortizations")
    @JvmSuppressWildcards
    fun getAmortizationHistory(@QueryMap queries: Map<String, Any>): Call<HistoryAmortizationResponse>

    /**
     * A null supplierId is dropped, and the other parameters are always sent. The typeAmoritzation
     * key is spelled exactly as the server receives it.
     */
    @GET("amortizations")
    suspend fun getAmortizationsFiltered(
        @Query("supplierId") supplierId: Int?,
        @Query("sortField") sortField: String,
        @Query("sortDirection") sortDirection: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("moduleId") moduleId: Int,
        @Query("typeAmoritzation") typeAmoritzation: Int
    ): List<HistoryAmortizationEntity>

    /**
     * Emails one amortization, with the request details in a map body.
     */
    @POST("amortizations/{id}/email")
    @JvmSuppressWildcards
    fun emailAmortization(
        @Path("id") id: Int,
        @Body body: Map<String, Any>
    ): Call<ResponseBody>

    /**
     * Both amortizations-multiple methods send AmortizationRaw. The second appends /payment after
     * the payment type id.
     */
    @POST("amortizations-multiple/{salTypePaymentId}")
    suspend fun payAmortizationsByType(
        @Path("salTypePaymentId") salTypePaymentId: Int,
        @Body body: AmortizationRaw
    ): ResponseBody

    @POST("amortizations-multiple/{purTypePaymentId}/payment")
    suspend fun payMultipleAmortizations(
        @Path("purTypePaymentId") purTypePaymentId: Int,
        @Body body: AmortizationRaw
    ): ResponseBody

    /**
     * Absolute path, resolved from the host root. relationAdd and the sort values pass through
     * unchanged.
     */
    @GET("/purchase-documents/amortization-all")
    suspend fun getSupplierAmortizations(
        @Query("supplierId") supplierId: Int,
        @Query("relationAdd") relationAdd: String,
        @Query("sortField") sortField: String,
        @Query("sortDirection") sortDirection: String
    ): List<AmortizationEntity>

    /**
     * Fetches one purchase document by id.
     */
    @GET("purchase-documents/{purchase_id}")
    suspend fun getPurchaseDocument(@Path("purchase_id") purchaseId: Int): PurchaseDocument

    /**
     * A POST whose filters are mostly query parameters, with nullable ones dropped when null. The
     * map body is sent as well.
     */
    @POST("purchase-documents")
    suspend fun postPurchaseDocuments(
        @Query("endDate") endDate: String,
        @Query("startDate") startDate: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("currencies") currencies: String,
        @Query("sortDirection") sortDirection: String,
        @Query("sortField") sortField: String,
        @Query("warehouseIds") warehouseIds: Int?,
        @Query("supplierId") supplierId: Int?,
        @Query("typeDocumentIds") typeDocumentIds: Int?,
        @Body body: Map<String, String>
    ): List<PurchaseDocument>

    /**
     * The purchase document code is a path segment, and the created document comes back as
     * PurchaseDocument.
     */
    @POST("purchase-documents/{purchase_document_code}/type-document")
    suspend fun postPurchaseDocumentType(
        @Body body: PurchaseDocumentRaw,
        @Path("purchase_document_code") purchaseDocumentCode: String
    ): PurchaseDocument

    /**
     * Purchase totals from a string map of query parameters, decoded into AmountPurchase.
     */
    @GET("purchase-documents-total")
    suspend fun getPurchasesTotal(@QueryMap queries: Map<String, String>): AmountPurchase

    /**
     * Past purchase prices of one product. flagRecord is always sent.
     */
    @GET("purchase-article-price")
    suspend fun getPurchaseArticlePrices(
        @Query("productId") productId: Int,
        @Query("flagRecord") flagRecord: Boolean
    ): List<ProductPurchaseHistory>

    /**
     * POSTs to the bare transactions path, unlike the currency-qualified transactions methods
     * below.
     */
    @POST("transactions")
    fun postIncome(@Body body: IncomeRaw): Call<Any>

    /**
     * transactions/{currency} also backs postTransactionsByCurrency, postCashBoxTransactions and
     * getClosingSummary, each with a different body or reply type.
     */
    @POST("transactions/{currency}")
    @JvmSuppressWildcards
    fun postTransactionSale(
        @Path("currency") currency: String,
        @QueryMap queries: Map<String, Any>,
        @Body body: TransactionSaleRaw
    ): Call<TransactionSaleResponse>

    /**
     * The body is typed Any, so its JSON shape follows whatever object the caller passes.
     */
    @POST("transactions/{currency}")
    @JvmSuppressWildcards
    fun postCashBoxTransactions(
        @Path("currency") currency: String,
        @QueryMap queries: Map<String, Any>,
        @Body body: Any
    ): Call<CashBoxDetailListResponse>

    /**
     * encoded = false leaves escaping of the map values to Retrofit. getMovementSummary is the
     * same request.
     */
    @POST("transaction-bank-list")
    fun postBankTransactionList(
        @Body body: Any,
        @QueryMap(encoded = false) queries: Map<String, String>
    ): Call<TransactionSaleResponse>

    /**
     * Transactions tied to one document within one module, both ids placed in the path.
     */
    @GET("transactions-related/{documentId}/module/{moduleId}")
    fun getRelatedTransactions(
        @Path("documentId") documentId: Int,
        @Path("moduleId") moduleId: Int
    ): Call<TransactionHistoryResponse>

    /**
     * expenses is POSTed with ExpensesRaw here and in saveExpense, and with CreateExpenseRequest
     * in createExpense.
     */
    @POST("expenses")
    fun postExpenses(@Body body: ExpensesRaw): Call<ExpenseEntity>

    /**
     * Expenses by date range only. The two methods below filter the same path by a string map, or
     * by page, supplier and type code.
     */
    @GET("expenses")
    fun getExpenses(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<ExpensesResponse>

    @GET("expenses")
    fun getExpensesFiltered(@QueryMap queries: Map<String, String>): Call<ExpensesResponse>

    /**
     * All five filters are non-null, so each one is always sent.
     */
    @GET("expenses")
    suspend fun getExpensesList(
        @Query("page") page: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("supplierId") supplierId: Int,
        @Query("typeExpenseCode") typeExpenseCode: String
    ): List<ExpenseEntity>

    @POST("expenses")
    suspend fun createExpense(@Body body: CreateExpenseRequest): ResponseBody

    /**
     * Deletes one expense; the reply is decoded as an integer.
     */
    @DELETE("expenses/{expenseId}")
    fun deleteExpense(@Path("expenseId") expenseId: Int): Call<Int>

    /**
     * Submits ExcelRaw and returns the raw body for the caller to read as the report.
     */
    @POST("reports")
    fun postExcelReport(@Body body: ExcelRaw): Call<ResponseBody>

    @Streaming
    @POST("orders/{order_id}/pdf?downloadSale=1")
    fun downloadOrderPdf(
        @Path("order_id") orderId: Int,
        @Body body: Map<String, String>
    ): Call<ResponseBody>

    /**
     * Streaming suspend call: the body arrives unbuffered and must be consumed and closed by the
     * caller.
     */
    @Streaming
    @POST("reports-dashboard")
    suspend fun postReportsDashboard(
        @Query("currency") currency: String,
        @Query("documentTypesCodes") documentTypesCodes: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("subsidiaryCode") subsidiaryCode: String,
        @Query("warehouseIds") warehouseIds: String,
        @Body body: Map<String, String>
    ): ResponseBody

    /**
     * Takes the same query set as postReportsDashboard but uses GET and decodes the reply into
     * SaleReportResponse.
     */
    @GET("report-sales-benefits")
    suspend fun getSalesBenefitsReport(
        @Query("currency") currency: String,
        @Query("documentTypesCodes") documentTypesCodes: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("subsidiaryCode") subsidiaryCode: String,
        @Query("warehouseIds") warehouseIds: String
    ): SaleReportResponse

    /**
     * Default taxes for one country id, decoded into SaleTax.
     */
    @GET("electronic-taxes/{countryId}/default")
    suspend fun getDefaultTaxes(@Path("countryId") countryId: Int): SaleTax

    // The same endpoints under the names the older screens call them by (each is the endpoint above of the same path).

    @GET("customers-details/{parameter}/{value}")
    fun findCustomer(@Path("parameter") parameter: String, @Path("value") value: String): Call<CustomerEntity>

    /**
     * Each alias is a separate declaration, so editing one annotation does not change its twin.
     * Both must be kept in step.
     */
    @GET("customers-details/{parameter}/{value}")
    fun getCustomerByDocument(@Path("parameter") parameter: String, @Path("value") value: String): Call<CustomerEntity>

    /**
     * The same request as createCustomer.
     */
    @POST("customers")
    fun registerCustomer(@Body body: CustomerRaw): Call<CustomerEntity>

    /**
     * The same request as deleteCustomer.
     */
    @DELETE("customers/{customerId}")
    fun deleteCustomerById(@Path("customerId") customerId: Long): Call<Int>

    /**
     * The same request as postSalesDocument.
     */
    @POST("sale-documents/{typeDocument}/type-document")
    fun createSalesDocument(
        @Body body: SalesDocumentRaw,
        @Path("typeDocument") typeDocument: String,
        @Query("skipValidation") skipValidation: Boolean
    ): Call<SalesDocumentEntity>

    /**
     * The same request as updateQuotation.
     */
    @PATCH("sale-documents-quotation/{id}")
    fun updateSalesDocument(@Body body: UpdateSalesDocumentRequest, @Path("id") id: Int): Call<SalesDocumentEntity>

    /**
     * The same request as getSaleDocumentValidation.
     */
    @GET("sale-documents-validate/{salesDocumentId}")
    @JvmSuppressWildcards
    fun verifySalesDocument(@Path("salesDocumentId") salesDocumentId: Int): Call<Map<String, Any>>

    /**
     * The same request as getAmortizationHistory.
     */
    @GET("amortizations")
    @JvmSuppressWildcards
    fun getAmortizations(@QueryMap queries: Map<String, Any>): Call<HistoryAmortizationResponse>

    /**
     * The same request as getCashClosingsByEmployee.
     */
    @GET("cash-closing")
    fun getCashBoxList(@Query("employeeId") employeeId: Int, @Query("page") page: Int): Call<List<CashBoxListEntity>>

    /**
     * The same request as getSunatCatalog09.
     */
    @GET("catalog-sunat-details-list/09")
    fun getCatalogSunat(): Call<CatalogSunatResponse>

    /**
     * The same request as getSaleDocuments.
     */
    @GET("sale-documents")
    @JvmSuppressWildcards
    fun getSales(@QueryMap(encoded = true) queries: Map<String, Any>): Call<SalesResponse>

    @GET("sale-documents")
    @JvmSuppressWildcards
    fun getSalesByDate(@QueryMap(encoded = true) queries: Map<String, Any>): Call<SalesResponse>

    /**
     * The same request as getProformaDocuments.
     */
    @GET("sale-documents")
    fun getSalesDocuments(
        @Query("page") page: Int,
        @Query("typeDocumentCode") typeDocumentCode: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<ProformaResponse>

    /**
     * The same request as getSalesStatesSummary.
     */
    @GET("sales/states")
    fun getStateSales(): Call<StateSalesResponse>

    /**
     * The same request as getTransactionBankTypes.
     */
    @GET("type-transaction-bank")
    @JvmSuppressWildcards
    fun getTransactionTypes(@QueryMap queries: Map<String, Any>): Call<PaymentResponse>

    /**
     * The same request as postTransactionSale.
     */
    @POST("transactions/{currency}")
    @JvmSuppressWildcards
    fun getClosingSummary(
        @Path("currency") currency: String,
        @QueryMap queries: Map<String, Any>,
        @Body body: TransactionSaleRaw
    ): Call<TransactionSaleResponse>

    /**
     * The same request as postBankTransactionList.
     */
    @POST("transaction-bank-list")
    fun getMovementSummary(@Body body: Any, @QueryMap(encoded = false) queries: Map<String, String>): Call<TransactionSaleResponse>

    /**
     * The same request as emailSale.
     */
    @POST("sale-documents/{saleId}/email")
    fun sendEmail(@Body body: EmailRaw, @Path("saleId") saleId: String): Call<EmailSaleResponse>

    /**
     * The same request as updateDevice.
     */
    @PATCH("ms-devices")
    fun saveDeviceUser(@Body body: DeviceUserRaw): Call<Any>

    /**
     * The same request as postExpenses.
     */
    @POST("expenses")
    fun saveExpense(@Body body: ExpensesRaw): Call<ExpenseEntity>

    /**
     * The same request as getSaleExpenseDashboard.
     */
    @GET("sale-documents/sale-expense/1")
    fun getDashboard(@Query("startDate") startDate: String, @Query("endDate") endDate: String): Call<DashboardResponse>

    /**
     * The same request as getSalesDashboard.
     */
    @GET("sale-documents-dashboard")
    fun getDashboardDetail(@Query("startDate") startDate: String, @Query("endDate") endDate: String): Call<DashboardDetailResponse>
}
