package app.cashbox

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class RefreshCollector(private val fragment: CashBoxListFragment) {
    suspend fun invoke(item: CombinedLoadStates) {
        // Refreshing shows only while the list refreshes, and every other state clears it.
        fragment.binding.swipeRefresh.setRefreshing(item.refresh is LoadState.Loading)
    }
}
