package runnables

import app.ui.listener.OrderListFragment

/**
 * Posted to the UI thread by OrderListFragment.setRefreshing (kind 1): shows or hides the list's
 * refresh indicator.
 */
class OrderRefreshRunnable(private val kind: Int, private val target: Any, private val value: Any?) : Runnable {
    override fun run() {
        (target as OrderListFragment).binding.refreshLayout.isRefreshing = value as Boolean
    }
}
