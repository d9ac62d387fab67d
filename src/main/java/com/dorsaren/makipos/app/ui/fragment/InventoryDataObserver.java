/*
 * Watches a product adapter and keeps its list scrolled to the newest row. It serves
 * IncomeProductsFragment for kind 0 and InventoryFragment for any other kind. For inventory it
 * also recomputes totals after every full change, insertion and removal, so the totals track the
 * adapter. Callbacks not overridden here, such as item range changes or moves, keep the base
 * class's empty behaviour.
 */
package com.dorsaren.makipos.app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

public final class InventoryDataObserver extends RecyclerView.AdapterDataObserver {

    public final int kind;
    public final BaseFragment fragment;

    public InventoryDataObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private void rangeChanged(int start, int count) {
    }

    @Override // RecyclerView.AdapterDataObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                IncomeProductsFragment incomeFragment = (IncomeProductsFragment) this.fragment;
                // Both callbacks pass the adapter's last item position to the list, not the
                // changed range.
                incomeFragment.rviProducts.scrollToPosition(incomeFragment.productAdapter.getItemCount() - 1);
                return;
            default:
                InventoryFragment inventoryFragment = (InventoryFragment) this.fragment;
                // getItemCount() - 1 is the index of the last row, so 5 rows give position 4 and
                // an empty adapter gives -1.
                inventoryFragment.rviProduct.scrollToPosition(inventoryFragment.productAdapter.getItemCount() - 1);
                inventoryFragment.updateTotals();
                return;
        }
    }

    @Override // RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int start, int count) {
        switch (this.kind) {
            case 0:
                IncomeProductsFragment incomeFragment = (IncomeProductsFragment) this.fragment;
                // Insertions animate with smoothScrollToPosition, while a full data change jumps
                // at once with scrollToPosition.
                incomeFragment.rviProducts.smoothScrollToPosition(incomeFragment.productAdapter.getItemCount() - 1);
                return;
            default:
                InventoryFragment inventoryFragment = (InventoryFragment) this.fragment;
                inventoryFragment.rviProduct.smoothScrollToPosition(inventoryFragment.productAdapter.getItemCount() - 1);
                inventoryFragment.updateTotals();
                return;
        }
    }

    @Override // RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int start, int count) {
        switch (this.kind) {
            // Kind 0 ignores removals, so neither a scroll nor a totals update follows.
            case 0:
                return;
            default:
                ((InventoryFragment) this.fragment).updateTotals();
                return;
        }
    }
}
