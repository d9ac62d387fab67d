/*
 * Collects the view model's paged supplier flow into the adapter; collectLatest cancels an
 * unfinished submit when a newer snapshot arrives.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ViewModelCollectLambda(
    private val fragment: SupplierListFragment,
) {
    suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.supplierByPage.collectLatest(CollectAdapterLambda(fragment)::invoke)
    }
}
