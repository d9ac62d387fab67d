package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The paged list as LiveData: pages come from sources that sourceFactory makes (loaded in
 * fetchScope), and each PagingData is published in notifyScope.
 */
class Paginator<V : Any>(
    initialKey: Int?,
    config: PagingConfig,
    sourceFactory: () -> PagingSource<Int, V>,
    notifyScope: CoroutineScope,
    fetchScope: CoroutineScope
) : MutableLiveData<PagingData<V>>() {

    init {
        val pager = Pager(
            androidx.paging.PagingConfig(config.pageSize, config.pageSize, config.enablePlaceholders, config.initialLoadSize, config.maxSize),
            initialKey,
            sourceFactory
        )
        notifyScope.launch {
            pager.flow.collect { value = it }
        }
    }
}
