package app.feed

import v2.LoadSuccessState
import v2.ResponseOutput

class LoadingStateLambda(
    private val fragment: SupplierListFragment,
) {
    /**
     * Only value.state is read, and isRefreshing is set on every emission.
     */
    fun invoke(value: ResponseOutput) {
        val isLoading: Boolean = value.state is LoadSuccessState
        fragment.binding.refreshLayout.isRefreshing = isLoading
    }
}
