package sales

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.RemoteApi
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

/**
 * The sales list's pages (app.callbacks.DispatchFunction2 kind 16 builds it from the list's filter): GET sale-documents
 * page by page, sending only the filter values that are set; an empty page ends the list.
 */
class SalesPagingSource(
    private val saleApi: RemoteApi,
    private val currency: String?,
    private val employeeId: Int?,
    private val customerId: Long?,
    private val storeId: Int?,
    private val documentTypeId: Int?,
    private val search: String?,
    private val statusId: Int?,
    private val dateFrom: String?,
    private val dateTo: String?,
) : PagingSource<Int, SalesDocumentEntity>() {

    override fun getRefreshKey(state: PagingState<Int, SalesDocumentEntity>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SalesDocumentEntity> = try {
        val page = params.key ?: 1
        val query = linkedMapOf<String, Any?>(
            "page" to page,
            "limit" to params.loadSize,
            "currency" to currency,
            "employeeIds" to employeeId,
            "customerId" to customerId,
            "warehouseIds" to storeId,
            "typeDocumentIds" to documentTypeId,
            "search" to search,
            "stateIds" to statusId,
            "startDate" to dateFrom,
            "endDate" to dateTo,
        )
        @Suppress("UNCHECKED_CAST")
        val result = saleApi.getSaleDocumentsList(query.filterValues { it != null } as Map<String, Any>)
        LoadResult.Page(result, null, if (result.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
