/*
 * Reloads the order list through the fragment's loadOrders, with the flag set to true, both on a
 * swipe refresh and after an order is edited.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.sales4.OrderActionCallback;

public final class TreasuryRefreshCallback implements OrderActionCallback, SwipeRefreshLayout.OnRefreshListener {

    public final OrderListFragment treasury;

    public TreasuryRefreshCallback(OrderListFragment treasury) {
        this.treasury = treasury;
    }

    @Override
    public void onRefresh() {
        treasury.loadOrders(true);
    }

    @Override
    public void onOrderEdited() {
        treasury.loadOrders(true);
    }
}
