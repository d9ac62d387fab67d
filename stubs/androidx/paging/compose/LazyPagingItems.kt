// Stand-in for androidx.paging (paging-compose): LazyPagingItems and collectAsLazyPagingItems.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** The items of a paged stream as Compose state; reading an item near the end loads the next page. */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var items by mutableStateOf<List<T>>(emptyList())

    var loadState: CombinedLoadStates by mutableStateOf(CombinedLoadStates.IDLE)
        private set

    private val presenter = PagingPresenter<T> { _, new, states ->
        items = new
        loadState = states
    }

    val itemCount: Int
        get() = items.size

    operator fun get(index: Int): T? {
        presenter.get(index)
        // In this stub an index outside the list gives null, while the public paging-compose
        // LazyPagingItems.get throws IndexOutOfBoundsException for it.
        return items.getOrNull(index)
    }

    fun refresh() = presenter.refresh()

    internal suspend fun collect() {
        flow.collectLatest { presenter.collectFrom(it) }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collect() }
    return items
}
