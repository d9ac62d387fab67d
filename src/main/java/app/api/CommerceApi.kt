/*
 * Declares the Retrofit endpoints of the commerce backend for products, inventories, warehouses,
 * transfers, units, brands, categories and prices; ApiProvider.warehouseApi returns an instance of
 * it. Each method only describes an HTTP request. Methods returning Call do nothing until the
 * caller executes or enqueues them. Suspend methods returning a plain type yield the decoded body
 * and throw HttpException on a non-2xx status. Those returning Response hand the status to the
 * caller. Several server paths are declared more than once under different names or return styles,
 * so callers of either style reach the same request.
 */
package app.api

import okhttp3.ResponseBody

import com.dorsaren.makipos.data.entity.BrandEntity
import com.dorsaren.makipos.data.entity.CategoryProductEntity
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.entity.ProductEntity
import com.dorsaren.makipos.data.entity.StocksDestEntity
import com.dorsaren.makipos.data.entity.TransfersEntity
import com.dorsaren.makipos.data.entity.UnitEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.rest.entity.raw.ActiveProductRaw
import com.dorsaren.makipos.data.rest.entity.raw.BrandRaw
import com.dorsaren.makipos.data.rest.entity.raw.CategoryRaw
import com.dorsaren.makipos.data.rest.entity.raw.CreateInventoryFastRequest
import com.dorsaren.makipos.data.rest.entity.raw.EntryProductsRaw
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw
import com.dorsaren.makipos.data.rest.entity.raw.InventoryFatherRaw
import com.dorsaren.makipos.data.rest.entity.raw.KardexMovementRequest
import com.dorsaren.makipos.data.rest.entity.raw.PriceListUpdateRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductActiveRequest
import com.dorsaren.makipos.data.rest.entity.raw.ProductAssignRequest
import com.dorsaren.makipos.data.rest.entity.raw.ProductDeleteRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductFastRaw
import com.dorsaren.makipos.data.rest.entity.raw.ProductMasterRequest
import com.dorsaren.makipos.data.rest.entity.raw.ProductUpdateRequest
import com.dorsaren.makipos.data.rest.entity.raw.ProductUpdateStateRequest
import com.dorsaren.makipos.data.rest.entity.raw.RecountInventoryRaw
import com.dorsaren.makipos.data.rest.entity.raw.RequestProductRaw
import com.dorsaren.makipos.data.rest.entity.raw.StockTransferRaw
import com.dorsaren.makipos.data.rest.entity.raw.TransferActionRaw
import com.dorsaren.makipos.data.rest.entity.raw.TransferCancelRaw
import com.dorsaren.makipos.data.rest.entity.raw.UnitRaw
import com.dorsaren.makipos.data.rest.entity.response.CategoryResponse
import com.dorsaren.makipos.data.rest.entity.response.Deal
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryResponse
import com.dorsaren.makipos.data.rest.entity.response.PAWarehouseProduct
import com.dorsaren.makipos.data.rest.entity.response.ProductResponse
import com.dorsaren.makipos.data.rest.entity.response.ProductSearchResponse
import com.dorsaren.makipos.data.rest.entity.response.StockTransferResponse
import com.dorsaren.makipos.data.rest.entity.response.TransfersResponse
import com.dorsaren.makipos.data.rest.entity.response.WarehouseResponse

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommerceApi {
    @HTTP(method = "DELETE", path = "products/delete/multiple", hasBody = true)
    fun deleteProducts(
        @Body request: ProductDeleteRaw
    ): Call<Any>

    @GET("inventories/father")
    fun getInventoryFathers(
        @Query("activeDate") activeDate: String,
        @Query("warehouseId") warehouseId: Int,
        @Query("status") status: Int
    ): Call<InventoryFatherResponse>

    /**
     * Unlike getInventoryFathers above, this takes no date, passes warehouses as one string, and
     * adds limit and page for paging.
     */
    @GET("inventories/father-v2")
    fun getInventoryFathersV2(
        @Query("warehouses") warehouses: String,
        @Query("status") status: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Call<InventoryFatherResponse>

    /** The inventories open for counting (the recount screen shows what this answers). */
    @GET("inventories")
    fun getInventories(): Call<InventoryResponse>

    @GET("inventories/{inventory_id}")
    fun getInventoryFather(
        @Path("inventory_id") inventoryId: Int
    ): Call<InventoryFatherEntity>

    @GET("inventories/{inventory_id}/children")
    suspend fun getInventoryChildren(
        @Path("inventory_id") inventoryId: Int
    ): List<InventoryFatherEntity>

    /**
     * createInventoryChildSync below posts the same body to the same path. This one returns a Call
     * for the caller to run; that one suspends and returns the decoded InventoriesRaw directly.
     */
    @POST("inventories/child")
    fun createInventoryChild(
        @Body request: InventoriesRaw
    ): Call<InventoriesRaw>

    @POST("inventories/child")
    suspend fun createInventoryChildSync(
        @Body request: InventoriesRaw
    ): InventoriesRaw

    /**
     * This is the same path as createInventoryFather and createInventory below, but with a
     * different body type. It returns the raw ResponseBody, which the caller must read and close.
     */
    @POST("inventories/father")
    fun createInventoryFast(
        @Body request: CreateInventoryFastRequest
    ): Call<ResponseBody>

    @GET("warehouses")
    fun getWarehouses(): Call<WarehouseResponse>

    /**
     * This is the paging form of products/sync. The next two methods query the same path by an
     * updatedAt value instead of limit and page.
     */
    @GET("products/sync")
    suspend fun syncProductsPage(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("onlyStock") onlyStock: Boolean
    ): ProductResponse

    /**
     * A Boolean is sent as true or false, which contains nothing to escape, so encoded = true
     * leaves the query text unchanged.
     */
    @GET("products/sync")
    fun syncProducts(
        @Query("updatedAt") updatedAt: String,
        @Query("flagUtcDate", encoded = true) flagUtcDate: Boolean,
        @Query("onlyStock") onlyStock: Boolean
    ): Call<ProductResponse>

    @GET("products/sync")
    suspend fun syncProductsSuspend(
        @Query("updatedAt") updatedAt: String,
        @Query("flagUtcDate", encoded = true) flagUtcDate: Boolean,
        @Query("onlyStock") onlyStock: Boolean
    ): ProductResponse

    /**
     * Retrofit percent-encodes the code before placing it in the path, so a code with spaces or
     * '/' stays one path segment.
     */
    @GET("products/{code}/warehouses")
    suspend fun getProductWarehouses(@Path("code") code: String): List<PAWarehouseProduct>

    @POST("products/assign-warehouses")
    suspend fun assignProductWarehouses(@Body request: ProductAssignRequest): ResponseBody

    @GET("products")
    fun searchProducts(
        @Query("search") search: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("warehouseId") warehouseId: Int
    ): Call<List<ProductSearchResponse>>

    @GET("promotions/sync-mobile")
    suspend fun getPromotionsSync(): List<Deal>

    /**
     * The codes travel in the body of a POST, so the length of the list is not bounded by the URL.
     */
    @POST("products/by-codes")
    suspend fun getProductsByCodes(@Body request: ProductMasterRequest): List<ProductEntity>

    /**
     * getProductSeries below uses the same path and differs only in the query key, productId
     * instead of serie.
     */
    @GET("series/product")
    suspend fun getProductSeriesBySerie(
        @Query("serie") serie: String,
        @Query("warehouseId") warehouseId: Int
    ): List<ProductEntity>

    @GET("series/product")
    suspend fun getProductSeries(
        @Query("productId") productId: Int,
        @Query("warehouseId") warehouseId: Int
    ): List<ProductEntity>

    /**
     * These are three forms of the same POST. The first returns a Call. The suspend one throws
     * HttpException on a non-2xx status. The Response one lets the caller read the status and
     * error body without an exception.
     */
    @POST("products/fast")
    fun createProductFast(
        @Body request: ProductFastRaw
    ): Call<ProductEntity>

    @POST("products/fast")
    suspend fun createProductFastSuspend(
        @Body request: ProductFastRaw
    ): ProductEntity

    @POST("products/fast")
    suspend fun createProductFastWithResponse(
        @Body request: ProductFastRaw
    ): Response<ProductEntity>

    /**
     * flagMaster and flagPriceListReplicate are sent as query parameters beside the state body.
     * updateState below declares the identical request again.
     */
    @PUT("products/{id}")
    fun updateProductState(
        @Path("id") productId: Int,
        @Query("flagMaster") flagMaster: Boolean,
        @Query("flagPriceListReplicate") flagPriceListReplicate: Boolean,
        @Body request: ProductUpdateStateRequest
    ): Call<Any>

    /** The same request under the name the product screens call it by (DialogActionListener kind 10, DialogClickListener kind 7). */
    @PUT("products/{id}")
    fun updateState(
        @Path("id") productId: Int,
        @Query("flagMaster") flagMaster: Boolean,
        @Query("flagPriceListReplicate") flagPriceListReplicate: Boolean,
        @Body request: ProductUpdateStateRequest
    ): Call<Any>

    /**
     * warehouseId fills the path. transferStocksSuspend below posts to the same endpoint but
     * decodes the reply as a list of StocksDestEntity, not as a StockTransferResponse.
     */
    @POST("products/{warehouseId}/stocks")
    fun transferStocks(
        @Path("warehouseId") warehouseId: Int,
        @Body request: StockTransferRaw
    ): Call<StockTransferResponse>

    @POST("products/{warehouseId}/stocks")
    suspend fun transferStocksSuspend(
            @Path("warehouseId") warehouseId: Int,
        @Body request: StockTransferRaw
    ): List<StocksDestEntity>

    @POST("inventories/father")
    fun createInventoryFather(
        @Body request: InventoryFatherRaw
    ): Call<InventoryFatherEntity>

    @PUT("inventories/{id}/recounted")
    fun recountInventory(
        @Path("id") inventoryId: Int,
        @Body request: RecountInventoryRaw
    ): Call<InventoriesRaw>

    @GET("groups")
    suspend fun getInventoryGroups(): List<InventoryGroup>

    /**
     * After a success the caller must close the ResponseBody, or OkHttp does not release the
     * connection.
     */
    @DELETE("inventories/father/{id}")
    fun deleteInventoryFather(
        @Path("id") inventoryId: Int
    ): Call<ResponseBody>

    //For Transfer

    @POST("transfers")
    fun createTransfer(
        @Body requestProductRaw: RequestProductRaw
    ): Call<Any>

    /**
     * Start, finished and cancel are separate PUT sub-paths on the same transfer id, each with its
     * own body type.
     */
    @PUT("transfers/{id}/start")
    fun startTransfer(
        @Path("id") id: Int,
        @Body transferAction: TransferActionRaw
    ): Call<Any>

    @PUT("transfers/{id}/finished")
    fun finishTransfer(
        @Path("id") id: Int,
        @Body transferAction: TransferActionRaw
    ): Call<ResponseBody>

    @GET("transfers/list")
    fun getTransfersList(@QueryMap params: @JvmSuppressWildcards Map<String, String?>): Call<TransfersResponse>

    @GET("transfers/{id}")
    fun getTransfer(@Path("id") transferId: Int): Call<TransfersEntity>

    @PUT("transfers/{id}/cancel")
    fun cancelTransfer(
        @Path("id") id: Int,
        @Body transferCancel: TransferCancelRaw
    ): Call<Any>

    /**
     * With Call<Void> Retrofit decodes no body, so success is known only from the response status.
     */
    @POST("v2/transfer-movement")
    fun createTransferMovement(
        @Body entryProduct: EntryProductsRaw
    ): Call<Void>

    @PUT("e-products/{id}/active")
    fun setEProductActive(
        @Path("id") productId: Int,
        @Body activeProduct: ActiveProductRaw
    ): Call<Any>

    @GET("units")
    suspend fun getUnitsList(): List<UnitEntity>

    @POST("units")
    suspend fun createUnit(@Body unit: UnitRaw): UnitEntity

    @GET("units")
    suspend fun getUnits(): List<UnitEntity>

    @GET("brands")
    suspend fun getBrands(): List<BrandEntity>

    @POST("brands")
    suspend fun createBrand(@Body brand: BrandRaw): BrandEntity

    /**
     * Here the id is a query key. getCategoryById below puts it in the path and returns a single
     * entity.
     */
    @GET("categories")
    suspend fun getCategories(@Query("categoryId") categoryId: Int): CategoryResponse

    @GET("categories?flagMain=1&relationAdd=subCategories")
    suspend fun getMainCategories(): CategoryResponse

    @GET("categories?flagSync=true&relationAdd=subCategories")
    suspend fun getSyncedCategories(): CategoryResponse

    @POST("categories")
    suspend fun createCategory(@Body category: CategoryRaw): CategoryProductEntity

    @GET("categories/{category_id}")
    suspend fun getCategoryById(@Path("category_id") categoryId: Int): CategoryProductEntity

    /**
     * The leading slash resolves the path against the host root, dropping any path segments of the
     * base URL that the other relative paths keep.
     */
    @GET("/attribute")
    suspend fun getAttributes(@Query("mode") mode: Int): List<CommerceAttributeEntity>

    @GET("warehouses")
    suspend fun getWarehouseList(): List<WarehouseEntity>

    @GET("warehouses/{warehouse_id}")
    suspend fun getWarehouse(@Path("warehouse_id") warehouseId: Int): WarehouseEntity

    /**
     * The product is addressed by its code, not its id. Response lets the caller handle a non-2xx
     * reply without catching an exception.
     */
    @PUT("products/{code}/fast")
    suspend fun updateProductFast(
        @Path("code") code: String,
        @Body request: ProductUpdateRequest
    ): Response<ProductEntity>

    /**
     * Retrofit binds parameters by annotation, not by position, so placing the body before the
     * path id is harmless.
     */
    @PUT("v2/products/{productId}/flag-active")
    suspend fun updateProductActiveFlag(
        @Body request: ProductActiveRequest,
        @Path("productId") productId: Int
    ): ResponseBody

    @PUT("products/price-sale/multiple")
    fun updatePriceSaleMultiple(@Body priceList: PriceListUpdateRaw): Call<ResponseBody>

    @PUT("products/price-sale/multiple")
    suspend fun updatePriceSaleMultipleSuspend(@Body priceList: PriceListUpdateRaw): ResponseBody

    @POST("kardex/movements")
    suspend fun createKardexMovement(@Body request: KardexMovementRequest): ResponseBody

    @POST("sync-firebase/commerces/{commerceId}/fairs/14")
    fun syncFirebaseFairs(
        @Path("commerceId") commerceId: Int
    ): Call<ResponseBody>


    // The same endpoints under the names the older screens call them by.

    @POST("inventories/father")
    fun createInventory(@Body request: InventoryFatherRaw): Call<InventoryFatherEntity>

    @POST("transfers")
    fun requestProduct(@Body requestProductRaw: RequestProductRaw): Call<Any>
}
