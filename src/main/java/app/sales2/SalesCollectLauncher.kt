package app.sales2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.sales.list.SalesPagingSource
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The sales list's pages (SalesFragment, while started): each query filter the view model holds
 * gets a new pager over the sale documents, whose pages the list shows in place of the former ones.
 */
class SalesCollectLauncher(val fragment: SalesFragment, val continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.filtersFlow.collectLatest { filters ->
            Pager(PagingConfig(20)) { SalesPagingSource(filters) }.flow.collectLatest { fragment.adapter.submitData(it) }
        }
    }
}
