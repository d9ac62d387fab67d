/*
 * Assigns the request screen's seven bound views by id, casting the typed ones, and throws at once
 * if a required id is missing or a view has the wrong type. unbind nulls the same fields. No click
 * listener is installed here; onCreate sets the back handler on llaBack itself.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class RequestProductActivity_ViewBinding implements Unbinder {
    public RequestProductActivity target;

    public RequestProductActivity_ViewBinding(RequestProductActivity target, View source) {
        this.target = target;

        target.llaBack = Utils.findRequiredView(source, R.id.llaBack, "field 'llaBack'");
        target.rviWarehouses = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.rviWarehouses, "field 'rviWarehouses'"), 2131363410, "field 'rviWarehouses'", RecyclerView.class);
        target.mRefreshLayout = (SwipeRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.mRefreshLayout, "field 'mRefreshLayout'"), 2131362814, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.tviRequest = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'"), 2131364003, "field 'tviRequest'", TextView.class);
        target.tviStock = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tviStock, "field 'tviStock'"), 2131364022, "field 'tviStock'", TextView.class);
        target.textRequestCode = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.textRequestCode, "field 'textRequestCode'"), 2131363660, "field 'textRequestCode'", TextView.class);
        target.viewMessage = Utils.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");
    }

    @Override
    public final void unbind() {
        RequestProductActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llaBack = null;
        target.rviWarehouses = null;
        target.mRefreshLayout = null;
        target.tviRequest = null;
        target.tviStock = null;
        target.textRequestCode = null;
        target.viewMessage = null;
    }
}
