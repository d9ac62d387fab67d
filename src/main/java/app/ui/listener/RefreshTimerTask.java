/*
 * Run by a Timer, so each reload starts on the timer's thread, not the UI thread.
 */
package app.ui.listener;

import java.util.TimerTask;

// Recarga la lista de pedidos con los filtros actuales.
public final class RefreshTimerTask extends TimerTask {
    public final OrderListFragment owner;

    public RefreshTimerTask(OrderListFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        OrderListFragment owner = this.owner;
        // The filters are read at each run, so changes made between ticks apply to the next
        // reload.
        owner.presenter.loadOrders(owner.searchQuery, owner.startDate, owner.endDate, owner.stateFilter, owner.page, owner.filterType, owner.originId, owner.employeeId, owner.paymentId);
    }
}
