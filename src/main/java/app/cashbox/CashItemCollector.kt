/*
 * Passes each paging snapshot to the fragment's adapter. submitData suspends until that snapshot
 * is replaced.
 */
package app.cashbox

import androidx.paging.PagingData
import com.dorsaren.makipos.data.entity.CashBoxListEntity

class CashItemCollector(private val fragment: CashBoxListFragment) {
    suspend fun invoke(item: PagingData<CashBoxListEntity>) {
        fragment.adapter.submitData(item)
    }
}
