/*
 * Feeds a paging list from SalesRepository, choosing by mode: 0 searches suppliers, 1 lists
 * suppliers, and any other value searches customers. Each load sends the page number and load size
 * to one repository call and wraps the rows, or the thrown exception, in a LoadResult.
 */
package app.ui.search

import app.core.AppContext
import app.repository.SalesRepository
import app.repository.SupplierRequest
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState

class SearchPagingSource(
    @JvmField val search: String,
    @JvmField val repository: SalesRepository,
    @JvmField val mode: Int
) : PagingSource<Int, Any>() {

    /**
     * Builds its own SalesRepository and fixes mode at 1, so this form always lists suppliers.
     */
    constructor(search: String) : this(
        search,
        kotlin.run {
            val app = AppContext.application
            SalesRepository()
        },
        1
    )

    /**
     * Every refresh restarts at page 1, whatever position the list was showing.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = 1

    // mode selects which repository query backs the pages; keys are page numbers starting at 1.
    override suspend fun load(params: LoadParams<Int>) = when (mode) {
        0 -> {
            try {
                val page = params.key ?: 1
                val pageSize = params.loadSize
                val dataList = repository.searchSuppliers(SupplierRequest(pageSize, page, search))
                // With no previous key, pages only append. A short page ends paging: with loadSize
                // 20, 12 rows give a null next key, while 20 rows give page + 1.
                LoadResult.Page<Int, Any>(dataList, null, if (dataList.size < pageSize) null else page + 1)
            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Error<Int, Any>(e)
            }
        }
        1 -> {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            try {
                val dataList = repository.listSuppliers(SupplierRequest(pageSize, page, search))
                // Here only an empty page ends paging, so a short page of 12 rows still asks for
                // one more page.
                LoadResult.Page<Int, Any>(dataList, null, if (dataList.isNotEmpty()) page + 1 else null)
            } catch (e: Exception) {
                LoadResult.Error<Int, Any>(e)
            }
        }
        else -> {
            try {
                val page = params.key ?: 1
                val pageSize = params.loadSize
                val dataList = repository.searchCustomers(page, pageSize, search)
                LoadResult.Page<Int, Any>(dataList, null, if (dataList.size < pageSize) null else page + 1)
            } catch (e: Exception) {
                e.printStackTrace()
                LoadResult.Error<Int, Any>(e)
            }
        }
    }
}
