package app.callbacks3

import app.api.CmsApi
import app.route.DependencyProvider
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct

/**
 * The CMS catalogue service, shared by every caller (kind 8 of DependencyProvider).
 */
object LazyDefaults {
    /**
     * Created when the class loads and shared by every caller of LazyDefaults.
     */
    @JvmField
    val lazyValue: Lazy<Any?> = lazy(DependencyProvider(8))

    val api: CmsApi
        get() = lazyValue.value as CmsApi

    val cmsApi: CmsApi
        get() = api

    /** The catalogue product stored under this code. */
    suspend fun getCMSProduct(code: String): CMSProduct = api.fetchProduct(code)
}
