/*
 * Hands each paged supplier snapshot to the list fragment's adapter through the suspending
 * submitData call.
 */
package app.feed

import androidx.paging.PagingData
import com.dorsaren.makipos.data.model.Supplier

class CollectAdapterLambda(
    private val fragment: SupplierListFragment,
) {
    suspend fun invoke(value: PagingData<Supplier>) {
        fragment.adapter.submitData(value)
    }
}
