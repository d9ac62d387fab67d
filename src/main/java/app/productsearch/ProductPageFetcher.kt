package app.productsearch

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.RemoteApi

/**
 * Pages of the products-by-employee report (employee-product-details) for the filters of
 * ProductFilterViewModel, in the session's currency; pages start at 1 and a short page is the last.
 * Built by app.flow.ActionLambda kind 6 (the pager's factory).
 */
class ProductPageFetcher(
    private val api: RemoteApi,
    private val currency: String?,
    private val employeeId: Int,
    private val categoryId: Int?,
    private val brandId: Int?,
    private val productId: Int?,
    private val flagGroupMode: Boolean?,
    private val productIds: Int?,
    private val startDate: String?,
    private val endDate: String?,
    private val unitId: Int?,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
        val page = params.key ?: 1
        // GUESS: the sort and document type filters are not told by the callers; none is sent.
        val data = api.getEmployeeProductDetails(
            params.loadSize, page, currency ?: "", "", "", "", employeeId, flagGroupMode,
            startDate ?: "", endDate ?: "", productIds, brandId, categoryId, productId, unitId
        )
        LoadResult.Page(data, null, if (data.size < params.loadSize) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
