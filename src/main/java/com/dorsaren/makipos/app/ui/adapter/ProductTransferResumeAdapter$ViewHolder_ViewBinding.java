package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

/**
 * Assigns the four summary-row views. No click handlers are registered, so unbind only has fields
 * to clear.
 */
public class ProductTransferResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ProductTransferResumeAdapter$ViewHolder target;

    public ProductTransferResumeAdapter$ViewHolder_ViewBinding(ProductTransferResumeAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tviCode = g3.b_2.c(source, R.id.tviCode, "field 'tviCode'", TextView.class);
        target.mProductStockOrigin = g3.b_2.a(g3.b_2.b(source, R.id.mProductStockOrigin, "field 'mProductStockOrigin'"), R.id.mProductStockOrigin, "field 'mProductStockOrigin'", TextView.class);
        target.mProductStockDestiny = g3.b_2.a(g3.b_2.b(source, R.id.mProductStockDestiny, "field 'mProductStockDestiny'"), R.id.mProductStockDestiny, "field 'mProductStockDestiny'", TextView.class);
        target.eteQuantity = g3.b_2.a(g3.b_2.b(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
    }

    /**
     * target is nulled before the fields, so calling unbind a second time always throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
        ProductTransferResumeAdapter$ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        holder.tviCode = null;
        holder.mProductStockOrigin = null;
        holder.mProductStockDestiny = null;
        holder.eteQuantity = null;
    }
}
