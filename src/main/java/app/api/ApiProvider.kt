package app.api

import app.route.DependencyProvider

object ApiProvider {
    /**
     * lazy defaults to synchronized mode, so a single CmsApi is built on the first getApi call and
     * then reused.
     */
    // Kind 29 is not listed in DependencyProvider, so it builds the CMS API.
    private val lazyApi = lazy {
        DependencyProvider(29).invoke() as CmsApi
    }

    /** The same CmsApi for Kotlin callers that read it as a property (ApiProvider.api). */
    val api: CmsApi @JvmName("api") get() = lazyApi.value

    fun getApi(): CmsApi {
        return lazyApi.value
    }

    /** The products host's API (ApiFactory.getProductsApi()), for ProductStockRepository. */
    fun productApi(): SignatureService = ApiFactory.getProductsApi()

    /** The products host's commerce API (warehouses, stock movements: createTransferMovement). */
    fun warehouseApi(): CommerceApi = ApiFactory.getRangeApi()

    /** The general host's API, where product signatures and photos are uploaded (uploadSignatureRx). */
    fun stockApi(): RequirementApi = ApiFactory.getGeneralApi()!!

    /** Same client as ApiFactory.createClient(authenticated, domain). */
    fun createClient(authenticated: Boolean, domain: String?) = ApiFactory.createClient(authenticated, domain)
}
