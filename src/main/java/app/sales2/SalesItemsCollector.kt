package app.sales2

import androidx.paging.LoadState
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The refresh indicator of the sales list (SalesFragment, while started): it shows while the first
 * page loads; once loaded, the filter and create buttons are enabled (setLoadingState(false)).
 */
class SalesItemsCollector(val fragment: SalesFragment, val continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow.collect { fragment.setLoadingState(it.refresh is LoadState.Loading) }
    }
}
