/*
 * Assigns the notification fragment's four view fields from its inflated layout by numeric id and
 * clears them on unbind, throwing if unbind runs twice.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

public class NotificationFragment_ViewBinding implements Unbinder {
    public NotificationFragment target;

    public NotificationFragment_ViewBinding(NotificationFragment product, View view) {
        this.target = product;
        // mSwipeRefresh and rviNotificationProduct are cast to their widget types; llaOpenDrawer
        // and viewMessage stay plain View since the fragment only sets a click listener or
        // visibility on them.
        product.mSwipeRefresh = ViewFinder.findRequiredViewAsType(view, 2131362820, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        product.llaOpenDrawer = ViewFinder.findRequiredView(view, 2131362754, "field 'llaOpenDrawer'");
        product.rviNotificationProduct = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363389, "field 'rviNotificationProduct'"), 2131363389, "field 'rviNotificationProduct'", RecyclerView.class);
        product.viewMessage = ViewFinder.findRequiredView(view, 2131364175, "field 'viewMessage'");
    }

    @Override
    public void unbind() {
        NotificationFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the fields, so a repeated unbind fails at the null check
            // instead of running again.
            this.target = null;
            fragment.mSwipeRefresh = null;
            fragment.llaOpenDrawer = null;
            fragment.rviNotificationProduct = null;
            fragment.viewMessage = null;
        }
    }
}
