/*
 * Suspend Retrofit calls that read CMS categories and products by category, search text or product
 * code. A free-form GET takes its URL from the caller.
 */
package app.api

import com.dorsaren.makipos.data.entity.RegisterSpinnerEntity
import com.dorsaren.makipos.data.rest.entity.response.CMSCategory
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
interface CmsApi {
    @GET("cms-categories?flagMain=1")
    suspend fun fetchMainCategories(@Query("type") type: Int?): List<CMSCategory>

    @GET
    suspend fun fetchSpinnerItems(
        @Url filterString: String?,
        @QueryMap params: Map<String, String?>?
    ): List<RegisterSpinnerEntity>

    @GET("cms-categories")
    suspend fun fetchCategories(
        @Query("cmsCategoryId") categoryId: Int,
        @Query("type") type: Int?
    ): List<CMSCategory>

    /**
     * page and limit let callers fetch search results one page at a time.
     */
    @GET("cms-products")
    suspend fun searchProducts(
        @Query("search") query: String,
        @Query("cmsCategoryId") categoryId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): List<CMSProduct>

    @GET("cms-products/{product_code}")
    suspend fun fetchProduct(@Path("product_code") code: String): CMSProduct
}
