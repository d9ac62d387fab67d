/*
 * Keeps CreateInventoryActivity's product list scrolled to its last row as the adapter's data
 * changes: a full change jumps there, an insertion scrolls there smoothly, and a removal leaves
 * the list where it is.
 */
package com.dorsaren.makipos.app.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * onChanged and onItemRangeInserted pass productAdapter's last item position to rviProducts. onItemRangeRemoved ignores
 * its range.
 */
public final class InventoryDataObserver extends RecyclerView.AdapterDataObserver {
    public final CreateInventoryActivity activity;

    public InventoryDataObserver(CreateInventoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        this.activity.rviProducts.scrollToPosition(this.activity.productAdapter.getItemCount() - 1);
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        this.activity.rviProducts.smoothScrollToPosition(this.activity.productAdapter.getItemCount() - 1);
    }
}
