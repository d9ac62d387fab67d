package runnables

import app.callback.CustomerPresenter

/**
 * Run on the presenter's executor by the customer row menu (events.MultiTaskHandler kind 15, kind 3 here): deletes the
 * customer on the server, then locally, with the list's refresh indicator shown meanwhile (as app.sales.sync.SaleResultTask's
 * delete path does for its presenter). A failed delete is only printed; the indicator is turned off either way.
 */
class CustomerTask(private val presenter: CustomerPresenter, private val kind: Int, private val customerId: Long) : Runnable {
    override fun run() {
        try {
            presenter.setRefreshing(true)
            presenter.deleteCustomer(customerId)
            presenter.deleteLocalCustomer(customerId)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            presenter.setRefreshing(false)
        }
    }
}
