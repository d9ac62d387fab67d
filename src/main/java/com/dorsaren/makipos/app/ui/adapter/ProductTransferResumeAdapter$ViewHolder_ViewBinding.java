/*
 * Fills the four view fields of a transfer summary row holder from its layout, and unbind clears
 * them again; no click listeners are attached, so unbind has nothing to detach.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class ProductTransferResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind.
     */
    public ProductTransferResumeAdapter$ViewHolder target;

    /**
     * Each lookup throws if its id is absent or the view is not the expected type, so a layout
     * lacking any of the four views fails here.
     */
    public ProductTransferResumeAdapter$ViewHolder_ViewBinding(ProductTransferResumeAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tviCode = Utils.findRequiredViewAsType(source, R.id.tviCode, "field 'tviCode'", TextView.class);
        target.mProductStockOrigin = Utils.castView(Utils.findRequiredView(source, R.id.mProductStockOrigin, "field 'mProductStockOrigin'"), R.id.mProductStockOrigin, "field 'mProductStockOrigin'", TextView.class);
        target.mProductStockDestiny = Utils.castView(Utils.findRequiredView(source, R.id.mProductStockDestiny, "field 'mProductStockDestiny'"), R.id.mProductStockDestiny, "field 'mProductStockDestiny'", TextView.class);
        target.eteQuantity = Utils.castView(Utils.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
    }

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
