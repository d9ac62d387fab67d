/*
 * Fills the fields of a product inventory row holder from a row view and clears them on unbind.
 * Each of the eight fields is looked up by its resource id under the given view. tviModel goes
 * through findRequiredViewAsType in a single call, the others use findRequiredView followed by
 * castView to the declared class, and mViewProduct stays an untyped View. The target field doubles
 * as a guard, so unbind succeeds only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

public class SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder_ViewBinding implements Unbinder {
    public SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder target;

    public SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder_ViewBinding(SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder holder, View view) {
        this.target = holder;
        holder.tviModel         = ViewFinder.findRequiredViewAsType(view, 2131363951, "field 'tviModel'",         TextView.class);
        holder.tviAutoBarcode   = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363881, "field 'tviAutoBarcode'"),   2131363881, "field 'tviAutoBarcode'",   TextView.class);
        holder.tviStock         = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131364022, "field 'tviStock'"),         2131364022, "field 'tviStock'",         TextView.class);
        holder.tviCode          = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363893, "field 'tviCode'"),          2131363893, "field 'tviCode'",          TextView.class);
        holder.imageProduct     = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362549, "field 'imageProduct'"),     2131362549, "field 'imageProduct'",     ImageView.class);
        holder.tviPrice         = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363981, "field 'tviPrice'"),         2131363981, "field 'tviPrice'",         TextView.class);
        holder.mViewProduct     = ViewFinder.findRequiredView(view, 2131362851, "field 'mViewProduct'");
        holder.textQuantity     = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363647, "field 'textQuantity'"),     2131363647, "field 'textQuantity'",     TextView.class);
    }

    @Override
    public final void unbind() {
        SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder holder = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target             = null;
        // Nulling the fields drops the holder's references to the row views.
        holder.tviModel         = null;
        holder.tviAutoBarcode   = null;
        holder.tviStock         = null;
        holder.tviCode          = null;
        holder.imageProduct     = null;
        holder.tviPrice         = null;
        holder.mViewProduct     = null;
        holder.textQuantity     = null;
    }
}
