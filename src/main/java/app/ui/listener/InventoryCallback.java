/*
 * Selection callback that, once an item is chosen, runs two Realm transactions on the fragment's
 * realm, the second a ClearInventoryTransaction. It then zeroes the shared static total and
 * refreshes the totals display. The fragment field must be set before use, and onReset does
 * nothing.
 */
package app.ui.listener;

import transactions.ClearInventoryTransaction;
import app.flow.MultiTaskHandler;
import app.flow.SelectionCallback;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;

public final class InventoryCallback implements SelectionCallback {

    public InventoryFragment fragment;

    @Override
    public void onItemChosen(int result) {
        InventoryFragment fragment = this.fragment;
        MultiTaskHandler tx = new MultiTaskHandler(fragment, 27);
        fragment.realm.executeTransaction(tx);
        InventoryFragment.totalValue = 0.0f;
        fragment.realm.executeTransaction(new ClearInventoryTransaction(17));
        fragment.updateTotals();
    }

    @Override
    public void onReset() {
    }
}
