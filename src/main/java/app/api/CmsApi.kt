package app.api

import com.dorsaren.makipos.data.entity.RegisterSpinnerEntity
import com.dorsaren.makipos.data.rest.entity.response.CMSCategory
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import qd.f_2
import qd.s_2
import qd.t_2
import qd.u_2
import qd.y_2

interface CmsApi {
    /**
     * flagMain=1 is fixed in the path string, so this call only ever asks for main categories;
     * type is passed separately.
     */
    @f_2("cms-categories?flagMain=1")
    suspend fun fetchMainCategories(@t_2("type") type: Int?): List<CMSCategory>

    /**
     * No path is given in the annotation; the target and extra entries come entirely from the
     * arguments.
     */
    @f_2
    suspend fun fetchSpinnerItems(
        @y_2 filterString: String?,
        @u_2 params: Map<String, String?>?
    ): List<RegisterSpinnerEntity>

    @f_2("cms-categories")
    suspend fun fetchCategories(
        @t_2("cmsCategoryId") categoryId: Int,
        @t_2("type") type: Int?
    ): List<CMSCategory>

    @f_2("cms-products")
    suspend fun searchProducts(
        @t_2("search") query: String,
        @t_2("cmsCategoryId") categoryId: Int,
        @t_2("page") page: Int,
        @t_2("limit") limit: Int
    ): List<CMSProduct>

    @f_2("cms-products/{product_code}")
    suspend fun fetchProduct(@s_2("product_code") code: String): CMSProduct
}
