package flowutil

import androidx.paging.PagingSource
import app.ui.search.SearchPagingSource
import app.ui.search.SearchViewModel

/**
 * The paging-source factories of the search screens' pagers, chosen by [kind]: 7 pages the customer search of
 * [SearchViewModel] for the typed query (SearchPagingSource's customer mode over the view model's repository).
 */
class PagingSourceFactory(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        return when (kind) {
            7 -> SearchPagingSource(first as String, (second as SearchViewModel).repository, 2)
            else -> throw IllegalArgumentException("PagingSourceFactory kind $kind")
        }
    }
}
