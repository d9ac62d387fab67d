/*
 * Fills and clears the four TextView fields of an inventory detail row holder from the row's view.
 * The name field is found and typed in one call, and the other three are found and then cast.
 * unbind nulls all four and rejects a second call with IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, so the holder is no longer reachable from this binding.
     */
    public DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder target;

    public DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder_ViewBinding(DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder target, View source) {
        this.target = target;

        target.tviName = ViewFinder.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
        target.tviBrand = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviBrand, "field 'tviBrand'"), R.id.tviBrand, "field 'tviBrand'", TextView.class);
        target.tviStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviStock, "field 'tviStock'"), R.id.tviStock, "field 'tviStock'", TextView.class);
        target.tviCount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviCount, "field 'tviCount'"), R.id.tviCount, "field 'tviCount'", TextView.class);
    }

    @Override
    public final void unbind() {
        DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tviName = null;
        target.tviBrand = null;
        target.tviStock = null;
        target.tviCount = null;
    }
}
