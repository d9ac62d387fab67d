/*
 * Fills the brand row holder's tviBrand field from the row view when constructed, and clears it
 * when unbound.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;
import com.dorsaren.makipos.R;

public class BrandAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BrandAdapter$ViewHolder target;

    public BrandAdapter$ViewHolder_ViewBinding(BrandAdapter$ViewHolder brandAdapterviewHolder, View view) {
        this.target = brandAdapterviewHolder;
        brandAdapterviewHolder.tviBrand = ViewFinder.findRequiredViewAsType(view, R.id.tviBrand, "field 'tviBrand'", TextView.class);
    }

    @Override
    public final void unbind() {
        BrandAdapter$ViewHolder target = this.target;
        // A second unbind throws IllegalStateException, because the first call sets target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tviBrand = null;
    }
}
