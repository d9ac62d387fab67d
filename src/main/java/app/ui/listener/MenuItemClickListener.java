/*
 * Handles menu item clicks for the order list fragment, choosing the action by the mode fixed at
 * construction: 0 shows a dashboard screen, 1 asks for location permissions before an order
 * action, and any other value opens the order queue activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.listeners.OrderAction;
import com.dorsaren.makipos.app.orders.queue.OrderQueueActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import app.ui.orderfilter.OrderComposables;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public final OrderListFragment owner;

    public MenuItemClickListener(OrderListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0:
                Fragment fragment = owner;
                FragmentActivity act = fragment.requireActivity();
                // Outside a DashboardActivity the click does nothing but is still reported as
                // handled.
                if (act instanceof DashboardActivity) {
                    ((DashboardActivity) fragment.requireActivity()).showFragmentByIndex(31);
                }
                // Every branch returns true, so the menu treats the click as consumed.
                return true;
            case 1:
                OrderComposables.requestLocationPermissions(
                        owner,
                        new OrderAction(owner, 1)
                );
                return true;
            default:
                fragment = owner;
                fragment.startActivity(new Intent(fragment.requireContext(), OrderQueueActivity.class));
                return true;
        }
    }
}
