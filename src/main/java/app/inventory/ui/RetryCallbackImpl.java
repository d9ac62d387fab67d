package app.inventory.ui;

import L2.CurrencyListener;

// Reloads the inventories of the owning fragment.
public final class RetryCallbackImpl implements CurrencyListener {

    public final InventoryListFragment owner;

    public RetryCallbackImpl(InventoryListFragment owner) {
        this.owner = owner;
    }

    @Override public void onAction() {
        // The view model queues this on its executor instead of running it here.
        owner.viewModel.reload();
    }
}
