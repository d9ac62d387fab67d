package com.dorsaren.makipos.app.ui.activity;

import androidx.recyclerview.widget.V;

/**
 * Callbacks a and c pass productAdapter's current item count to rviProducts. Callback e ignores
 * its range.
 */
public final class InventoryDataObserver extends V {
    public final CreateInventoryActivity activity;

    public InventoryDataObserver(CreateInventoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.rviProducts.h0(this.activity.productAdapter.getItemCount());
    }

    @Override
    public final void e(int i, int i2) {
    }

    @Override
    public final void c(int i, int i2) {
        this.activity.rviProducts.k0(this.activity.productAdapter.getItemCount());
    }
}
