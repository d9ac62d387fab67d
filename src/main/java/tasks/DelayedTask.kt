package tasks

import app.listeners.PaginationScrollListener
import app.ui.listener.OrderListFragment
import com.dorsaren.makipos.app.ui.activity.CashBoxListActivity
import com.dorsaren.makipos.app.ui.activity.DetailSalesCashBoxActivity
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment

/**
 * The next-page load that PaginationScrollListener posts once it has raised its host's loading flag
 * and page number: [kind] picks the host's request (8 orders, 18 cash boxes, 19 sales of a cash box,
 * 22 quotations).
 */
class DelayedTask(@JvmField val listener: PaginationScrollListener, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val host = listener.host
        when (kind) {
            8 -> (host as OrderListFragment).loadOrders(false)
            18 -> (host as CashBoxListActivity).requestCashBoxList()
            19 -> (host as DetailSalesCashBoxActivity).loadSales()
            22 -> (host as ProformaFragment).loadQuotations()
        }
    }
}
