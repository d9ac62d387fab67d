/*
 * Sets the chosen-row holder's icon and name fields from its row view, which is the only place
 * they are assigned because the holder's constructor does no binding, and unbind nulls both again.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; a null value makes any further unbind call throw.
     */
    public InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder target;

    public InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder_ViewBinding(InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder inventorViewHolder, View inventorView) {
        this.target = inventorViewHolder;

        // One call here does the lookup and the cast; the next line reaches the same result with
        // findRequiredView followed by castView.
        inventorViewHolder.iviSelectInventor = ViewFinder.findRequiredViewAsType(inventorView, 2131362648, "field 'iviSelectInventor'", ImageView.class);

        inventorViewHolder.tviInventorName = ViewFinder.castView(ViewFinder.findRequiredView(inventorView, 2131363943, "field 'tviInventorName'"), 2131363943, "field 'tviInventorName'", TextView.class);
    }

    @Override
    public final void unbind() {
        InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call is caught by the guard above.
        this.target = null;

        target.iviSelectInventor = null;
        target.tviInventorName = null;
    }
}
