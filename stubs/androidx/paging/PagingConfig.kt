// Stand-in for androidx.paging (paging-common): page sizes of a Pager.
package androidx.paging

/**
 * pageSize items per later page, initialLoadSize for the first one; a new page is asked for when
 * the list is read within prefetchDistance items of its end.
 */
class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3,
    val maxSize: Int = Int.MAX_VALUE,
)
