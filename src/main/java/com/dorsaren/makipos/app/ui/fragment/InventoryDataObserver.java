package com.dorsaren.makipos.app.ui.fragment;

import androidx.recyclerview.widget.V;

import base.BaseFragment;

/**
 * Kind 0 serves an IncomeProductsFragment and any other kind an InventoryFragment. Only the
 * inventory side recomputes totals on each change.
 */
public final class InventoryDataObserver extends V {

    public final int kind;
    public final BaseFragment fragment;

    public InventoryDataObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private void rangeChanged(int start, int count) {
    }

    @Override // androidx.recyclerview.widget.V
    public final void a() {
        switch (this.kind) {
            case 0:
                IncomeProductsFragment incomeFragment = (IncomeProductsFragment) this.fragment;
                // Both callbacks pass the adapter's current item count to the list, not the
                // changed range.
                incomeFragment.rviProducts.h0(incomeFragment.productAdapter.getItemCount());
                return;
            default:
                InventoryFragment inventoryFragment = (InventoryFragment) this.fragment;
                inventoryFragment.rviProduct.h0(inventoryFragment.productAdapter.getItemCount());
                inventoryFragment.updateTotals();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V
    public final void c(int start, int count) {
        switch (this.kind) {
            case 0:
                IncomeProductsFragment incomeFragment = (IncomeProductsFragment) this.fragment;
                incomeFragment.rviProducts.k0(incomeFragment.productAdapter.getItemCount());
                return;
            default:
                InventoryFragment inventoryFragment = (InventoryFragment) this.fragment;
                inventoryFragment.rviProduct.k0(inventoryFragment.productAdapter.getItemCount());
                inventoryFragment.updateTotals();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.V
    public final void e(int start, int count) {
        // Kind 0 ignores this change, while the inventory recomputes its totals.
        switch (this.kind) {
            case 0:
                return;
            default:
                ((InventoryFragment) this.fragment).updateTotals();
                return;
        }
    }
}
