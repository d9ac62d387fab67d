package contracts

/**
 * Marks the order list screen (app.ui.listener.OrderListFragment); nothing is called through it,
 * the screen's own loadOrders/setRefreshing are not declared here.
 */
interface OrderListRefreshable
