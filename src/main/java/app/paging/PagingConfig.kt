package app.paging

/**
 * Page sizes of a Paginator: pageSize items per later page, initialLoadSize for the first one,
 * at most maxSize items kept, placeholders for items not loaded yet.
 */
class PagingConfig(
    val pageSize: Int,
    val initialLoadSize: Int,
    val maxSize: Int,
    val enablePlaceholders: Boolean
)
