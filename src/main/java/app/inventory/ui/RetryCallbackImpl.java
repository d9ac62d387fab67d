/*
 * Swipe-to-refresh listener that asks the owning fragment's view model to reload. The reload is
 * queued on the view model's executor, so this callback returns at once.
 */
package app.inventory.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Reloads the inventories of the owning fragment.
public final class RetryCallbackImpl implements SwipeRefreshLayout.OnRefreshListener {

    public final InventoryListFragment owner;

    public RetryCallbackImpl(InventoryListFragment owner) {
        this.owner = owner;
    }

    @Override public void onRefresh() {
        owner.viewModel.reload();
    }
}
