package app.sales2

import androidx.paging.LoadState
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Each newly loaded sales list (another filter or a refresh) is shown from its first row
 * (SalesFragment.scrollToTop, while started).
 */
class SalesCollectPipeline(val fragment: SalesFragment, val continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.loadStateFlow
            .map { it.refresh is LoadState.Loading }
            .distinctUntilChanged()
            .drop(1)
            .filter { loading -> !loading }
            .collect { fragment.scrollToTop() }
    }
}
