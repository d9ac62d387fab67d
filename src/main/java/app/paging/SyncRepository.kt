package app.paging

import androidx.paging.PageKeyedDataSource
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Makes a fresh keyed data source (pages keyed by page number) for every load of a Paginator and
 * serves it as a PagingSource; the data source's loads run in scope.
 */
class SyncRepository<V : Any>(
    val scope: CoroutineScope,
    val factory: () -> PageKeyedDataSource<Int, V>
) : () -> PagingSource<Int, V> {

    override fun invoke(): PagingSource<Int, V> = KeyedSource(factory())

    private inner class KeyedSource(val source: PageKeyedDataSource<Int, V>) : PagingSource<Int, V>() {

        /** An invalidated data source asks the paginator for a new one. */
        init {
            (source as? InvalidationAware)?.onInvalidated = { invalidate() }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> = withContext(scope.coroutineContext.minusKey(Job)) {
            suspendCancellableCoroutine { cont ->
                val key = params.key
                if (key == null) {
                    source.loadInitial(
                        PageKeyedDataSource.LoadInitialParams(params.loadSize, false),
                        object : PageKeyedDataSource.LoadInitialCallback<Int, V>() {
                            override fun onResult(data: List<V>, previousPageKey: Int?, nextPageKey: Int?) {
                                if (cont.isActive) cont.resume(LoadResult.Page(data, previousPageKey, nextPageKey))
                            }
                        })
                } else {
                    source.loadAfter(
                        PageKeyedDataSource.LoadParams(key, params.loadSize),
                        object : PageKeyedDataSource.LoadCallback<Int, V>() {
                            override fun onResult(data: List<V>, adjacentPageKey: Int?) {
                                if (cont.isActive) cont.resume(LoadResult.Page(data, null, adjacentPageKey))
                            }
                        })
                }
            }
        }

        /** A refresh starts again from the first page. */
        override fun getRefreshKey(state: PagingState<Int, V>): Int? = null
    }
}

/** A keyed data source that tells its SyncRepository when it is invalidated. */
interface InvalidationAware {
    var onInvalidated: (() -> Unit)?
}
