package app.orders.filter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiFactory
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The purchase history's pages (SuspendTransform kind 0 builds the pager over it): the purchase
 * documents between the two dates (milliseconds) of [range] that match [filter], newest first,
 * one page per request from page 1 (CollectorAdapter kind 15 wraps each in a DocumentItem).
 */
class PurchaseDocumentsSource(
    private val range: Pair<*, *>,
    private val filter: FilterOption
) : PagingSource<Int, PurchaseDocument>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PurchaseDocument> {
        val page = params.key ?: 1
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val documents = ApiFactory.getSalesDateApi().postPurchaseDocuments(
                endDate = format.format(Date(range.second as Long)),
                startDate = format.format(Date(range.first as Long)),
                limit = params.loadSize,
                page = page,
                currencies = "",
                sortDirection = "DESC",
                sortField = "dateDocument",
                warehouseIds = filter.warehouse?.id,
                supplierId = filter.supplier?.id,
                typeDocumentIds = filter.typeDocumentEntity?.comTypeDocumentId,
                body = emptyMap()
            )
            LoadResult.Page(
                documents,
                if (page == 1) null else page - 1,
                if (documents.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PurchaseDocument>): Int? = null

    /** The pager's source factory (the merged lambda's kind 6): a new source for the view model's range and criteria. */
    class Factory(
        @Suppress("UNUSED_PARAMETER") owner: PurchaseHistoryViewModel,
        private val range: Pair<*, *>,
        private val filter: FilterOption,
        @Suppress("UNUSED_PARAMETER") kind: Int
    ) : () -> PagingSource<Int, PurchaseDocument> {
        override fun invoke(): PagingSource<Int, PurchaseDocument> = PurchaseDocumentsSource(range, filter)
    }
}
