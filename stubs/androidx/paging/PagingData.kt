// Stand-in for androidx.paging (paging-common): Pager, PagingData, map, insertSeparators and cachedIn.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Builds the paged stream: one PagingData whose pages come from sources made by the factory. */
class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> =
        flowOf(PagingData(PageFetcher(config, initialKey, pagingSourceFactory)) { items -> items.map { it as Value } })
}

/** A paged list: the items of the pages its fetcher holds, seen through a transform of that list. */
class PagingData<T : Any> internal constructor(
    internal val fetcher: PageFetcher<*, *>,
    internal val transform: suspend (List<Any>) -> List<T>,
) {
    companion object {
        /** A PagingData of the one page data, with nothing before or after it. */
        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> =
            PagingData(PageFetcher<Int, T>(PagingConfig(maxOf(data.size, 1)), null) {
                object : PagingSource<Int, T>() {
                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = LoadResult.Page(data, null, null)

                    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
                }
            }) { items -> items.map { it as T } }
    }
}

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> {
    val inner = this.transform
    return PagingData(fetcher) { items -> inner(items).map { transform(it) } }
}

/** Puts what generator gives for each pair of neighbours (null before the first and after the last item) between them. */
fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> {
    val inner = this.transform
    return PagingData(fetcher) { items ->
        val list = inner(items)
        val out = ArrayList<R>()
        for (i in 0..list.size) {
            if (list.isNotEmpty()) generator(list.getOrNull(i - 1), list.getOrNull(i))?.let { out.add(it) }
            if (i < list.size) out.add(list[i])
        }
        out
    }
}

/** Shares the stream in scope; the pages already loaded stay in the shared PagingData. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)

internal enum class LoadKind { REFRESH, PREPEND, APPEND }

internal class PageSnapshot(val items: List<Any>, val states: LoadStates)

/** Loads pages from the current source, one load at a time, and publishes the items and states. */
internal class PageFetcher<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val factory: () -> PagingSource<Key, Value>,
) {
    private val idle = LoadState.NotLoading(false)
    val snapshots = MutableStateFlow(PageSnapshot(emptyList(), LoadStates(idle, idle, idle)))
    private val requests = Channel<LoadKind>(Channel.UNLIMITED)
    private val mutex = Mutex()
    private var source: PagingSource<Key, Value>? = null
    private var pages = listOf<PagingSource.LoadResult.Page<Key, Value>>()
    private var started = false

    @Volatile
    var lastIndex: Int? = null

    fun prefetchDistance() = config.prefetchDistance

    fun request(kind: LoadKind) {
        requests.trySend(kind)
    }

    /** Starts the first load, then serves requests until the calling coroutine is cancelled. */
    suspend fun work() {
        synchronized(this) {
            if (!started) {
                started = true
                request(LoadKind.REFRESH)
            }
        }
        for (kind in requests) {
            coroutineScope { loading = launch { load(kind) } }
        }
    }

    /** The load in flight: the current source's invalidation cancels it, as that source answers no more. */
    @Volatile
    private var loading: Job? = null

    private suspend fun load(kind: LoadKind) = mutex.withLock {
        val current = snapshots.value.states
        val key: Key?
        val size: Int
        var active = source
        when (kind) {
            LoadKind.REFRESH -> {
                val previous = active
                val fresh = factory()
                // Only the current source's invalidation asks for a refresh; the one replaced here does not.
                fresh.registerInvalidatedCallback { if (source === fresh) { loading?.cancel(); request(LoadKind.REFRESH) } }
                key = if (previous == null || pages.isEmpty()) initialKey
                else fresh.getRefreshKey(PagingState(pages, lastIndex, config))
                source = fresh
                active = fresh
                previous?.invalidate()
                size = config.initialLoadSize
            }
            LoadKind.APPEND -> {
                if (active == null || current.append != idle || pages.isEmpty()) return@withLock
                key = pages.last().nextKey ?: return@withLock
                size = config.pageSize
            }
            LoadKind.PREPEND -> {
                if (active == null || current.prepend != idle || pages.isEmpty()) return@withLock
                key = pages.first().prevKey ?: return@withLock
                size = config.pageSize
            }
        }
        publish(kind, LoadState.Loading)
        val result = try {
            active!!.load(PagingSource.LoadParams(key, size))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            PagingSource.LoadResult.Error(e)
        }
        when (result) {
            is PagingSource.LoadResult.Page -> {
                pages = when (kind) {
                    LoadKind.REFRESH -> listOf(result)
                    LoadKind.APPEND -> pages + result
                    LoadKind.PREPEND -> listOf(result) + pages
                }
                val states = snapshots.value.states
                snapshots.value = PageSnapshot(
                    pages.flatMap { it.data },
                    LoadStates(
                        if (kind == LoadKind.REFRESH) idle else states.refresh,
                        LoadState.NotLoading(pages.first().prevKey == null),
                        LoadState.NotLoading(pages.last().nextKey == null),
                    ),
                )
            }
            is PagingSource.LoadResult.Error -> {
                publish(kind, LoadState.Error(result.throwable))
            }
        }
    }

    private fun publish(kind: LoadKind, state: LoadState) {
        val old = snapshots.value
        val s = old.states
        val states = when (kind) {
            LoadKind.REFRESH -> s.copy(refresh = state)
            LoadKind.PREPEND -> s.copy(prepend = state)
            LoadKind.APPEND -> s.copy(append = state)
        }
        snapshots.value = PageSnapshot(old.items, states)
    }
}

/** Shows one PagingData at a time: its items, its load states, and asks for more near the ends. */
internal class PagingPresenter<T : Any>(private val onChanged: (List<T>, List<T>, CombinedLoadStates) -> Unit) {
    var items: List<T> = emptyList()
        private set
    val loadStates = MutableStateFlow(CombinedLoadStates.IDLE)
    private var fetcher: PageFetcher<*, *>? = null
    private var running: Job? = null

    /** Shows data until another one is submitted or the caller is cancelled. */
    suspend fun collectFrom(data: PagingData<T>) {
        running?.cancelAndJoin()
        coroutineScope {
            running = coroutineContext[Job]
            fetcher = data.fetcher
            launch {
                data.fetcher.snapshots.collect { snapshot ->
                    val old = items
                    items = data.transform(snapshot.items)
                    val states = CombinedLoadStates.of(snapshot.states)
                    loadStates.value = states
                    onChanged(old, items, states)
                }
            }
            data.fetcher.work()
        }
    }

    fun get(index: Int): T? {
        val current = fetcher
        if (current != null) {
            current.lastIndex = index
            val distance = current.prefetchDistance()
            if (index >= items.size - distance) current.request(LoadKind.APPEND)
            if (index < distance) current.request(LoadKind.PREPEND)
        }
        return items.getOrNull(index)
    }

    fun refresh() {
        fetcher?.request(LoadKind.REFRESH)
    }
}
