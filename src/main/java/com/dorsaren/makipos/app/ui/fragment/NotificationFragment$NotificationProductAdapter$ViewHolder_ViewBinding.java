/*
 * Fills the three TextView fields of a notification row holder from its row view and clears them
 * again on unbind; a binding instance can be unbound only once.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class NotificationFragment$NotificationProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NotificationFragment$NotificationProductAdapter$ViewHolder target;

    public NotificationFragment$NotificationProductAdapter$ViewHolder_ViewBinding(NotificationFragment$NotificationProductAdapter$ViewHolder holder, View view) {
        this.target = holder;
        // Each lookup passes the view id and a string naming the target field, and the found view
        // is cast to TextView before it is stored in the holder.
        holder.tviWarehouseOrigin = ViewFinder.findRequiredViewAsType(view, 2131364066, "field 'tviWarehouseOrigin'", TextView.class);
        holder.tviItems = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363945, "field 'tviItems'"), 2131363945, "field 'tviItems'", TextView.class);
        holder.tviQuatity = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363998, "field 'tviQuatity'"), 2131363998, "field 'tviQuatity'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationFragment$NotificationProductAdapter$ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields makes a second unbind call hit the null check and
            // throw.
            this.target = null;
            holder.tviWarehouseOrigin = null;
            holder.tviItems = null;
            holder.tviQuatity = null;
        }
    }
}
