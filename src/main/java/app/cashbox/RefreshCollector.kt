package app.cashbox

import app.ui.load.LoadSuccessState
import app.ui.load.ResponseOutput
import com.dorsaren.makipos.data.entity.CashBoxListEntity

class RefreshCollector(private val fragment: CashBoxListFragment) {
    suspend fun invoke(item: ResponseOutput<CashBoxListEntity>) {
        // Refreshing shows only for LoadSuccessState, and every other state clears it.
        fragment.binding.swipeRefresh.setRefreshing(item.state is LoadSuccessState)
    }
}
