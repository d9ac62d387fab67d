/*
 * Fills the two view fields of the inventor row holder from the row view and nulls them again in
 * unbind. It sets no listener, since the holder attaches the remove click itself after binding.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class InventoryFatherActivity$InventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public InventoryFatherActivity$InventoryAdapter$ViewHolder target;

    public InventoryFatherActivity$InventoryAdapter$ViewHolder_ViewBinding(InventoryFatherActivity$InventoryAdapter$ViewHolder inventorViewHolder, View inventorView) {
        this.target = inventorViewHolder;

        inventorViewHolder.tviInventorName = ViewFinder.findRequiredViewAsType(inventorView, 2131363943, "field 'tviInventorName'", TextView.class);

        // The remove icon stays a plain View, so no cast is needed.
        inventorViewHolder.iviRemoveInventor = ViewFinder.findRequiredView(inventorView, 2131362645, "field 'iviRemoveInventor'");
    }

    @Override
    public final void unbind() {
        InventoryFatherActivity$InventoryAdapter$ViewHolder target = this.target;
        // A second unbind throws instead of clearing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tviInventorName = null;
        target.iviRemoveInventor = null;
    }
}
