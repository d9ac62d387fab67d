package app.feed

import androidx.paging.LoadState.Loading
import androidx.paging.CombinedLoadStates

class LoadingStateLambda(
    private val fragment: SupplierListFragment,
) {
    /**
     * Only value.refresh is read, and isRefreshing is set on every emission.
     */
    fun invoke(value: CombinedLoadStates) {
        val isLoading: Boolean = value.refresh is Loading
        fragment.binding.refreshLayout.isRefreshing = isLoading
    }
}
