/*
 * Fills the four view fields of an income product row holder from its item view, and clears them
 * again on unbind. Each lookup is by id and required, so a layout without one of these ids fails
 * at construction with an error naming the field. unbind works once: it nulls target and the
 * fields, and a second call throws IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder_ViewBinding implements Unbinder {
    public IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder target;

    public IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder_ViewBinding(IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tviCode = Utils.findRequiredViewAsType(view, R.id.tvi_code, "field 'tviCode'", TextView.class);
        // castView checks that the view it finds is a TextView before the assignment, the same
        // check findRequiredViewAsType makes for tviCode.
        viewHolder.tviQuantity = Utils.castView(Utils.findRequiredView(view, R.id.tvi_quantity, "field 'tviQuantity'"), R.id.tvi_quantity, "field 'tviQuantity'", TextView.class);
        viewHolder.imgRemove = Utils.findRequiredView(view, R.id.img_remove, "field 'imgRemove'");
        viewHolder.tviStock = Utils.castView(Utils.findRequiredView(view, R.id.tvi_stock, "field 'tviStock'"), R.id.tvi_stock, "field 'tviStock'", TextView.class);
    }

    @Override
    public final void unbind() {
        IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tviCode = null;
            viewHolder.tviQuantity = null;
            viewHolder.imgRemove = null;
            viewHolder.tviStock = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
