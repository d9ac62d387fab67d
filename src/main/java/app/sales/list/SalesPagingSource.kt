/*
 * Pages through sales documents from the sales API, turning SalesFilters into query parameters for
 * each request. Keys are 1-based page numbers: each non-empty page yields page + 1 as the next
 * key, and an empty page ends the list. No previous key is given, so pages are only appended
 * forward. Any exception is printed and returned as LoadResult.Error, so the pager shows an error
 * instead of crashing.
 */
package app.sales.list

import app.api.ApiFactory
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

class SalesPagingSource(
    private val filters: SalesFilters
) : PagingSource<Int, SalesDocumentEntity>() {

    override fun getRefreshKey(state: PagingState<Int, SalesDocumentEntity>): Int? {
        return 1 // Always start from page 1 on refresh
    }

    override suspend fun load(params: LoadParams<Int>) = try {
        // A null key means the first load, so it starts at page 1.
        val page = params.key ?: 1
        val pageSize = params.loadSize

        val queryParams = mutableMapOf<String, Any>()
        queryParams["page"] = page
        queryParams["limit"] = pageSize
        queryParams["flagDetailPayments"] = 1

        val employeeIds = filters.employeeId
        val warehouseIds = filters.warehouseId
        val dueDateStates = filters.stateIds
        // Lists are sent comma-joined, so stateIds [3, 5] becomes "3,5"; an empty list gives an
        // empty string that the filter below drops.
        queryParams["stateIds"] = dueDateStates.joinToString(",")
        queryParams["typeDocumentIds"] = filters.typeDocumentIds.joinToString(",")
        queryParams["paymentState"] = filters.paymentStates.joinToString(",")

        if (employeeIds.isNotEmpty()) {
            queryParams["employeeIds"] =
                employeeIds.joinToString(",") { id ->
                    id.toString()
                }
        }

        if (warehouseIds.isNotEmpty()) {
            queryParams["warehouseIds"] =
                warehouseIds.joinToString(",") { id ->
                    id.toString()
                }
        }

        // An empty search text is left out; a null one is skipped entirely.
        filters.searchDocument?.let {
            if (it.isNotEmpty()) queryParams["search"] = it
        }

        // The date range is sent only when the filter includes dates, and the strings are passed
        // through unchanged.
        if (filters.isIncludeDate) {
            queryParams["startDate"] = filters.startDate
            queryParams["endDate"] = filters.endDate
        }

        filters.customerId?.let {
            queryParams["customerId"] = it
        }

        val api = ApiFactory.getSalesDateApi()
        // Drop only empty string values; non-string values are always kept
        val filteredParams = queryParams.filterValues { (it as? String)?.let { text -> text.length > 0 } ?: true }
        val result = api.getSaleDocumentsList(filteredParams)

        // A full last page still asks for one more page, and the empty reply ends paging.
        val nextKey = if (result.isNotEmpty()) page + 1 else null

        LoadResult.Page(result, null, nextKey)
    } catch (e: Exception) {
        e.printStackTrace()
        LoadResult.Error<Int, SalesDocumentEntity>(e)
    }
}
