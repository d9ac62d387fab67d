/*
 * Binds the report-detail activity's views by id into its fields and installs the back view's
 * click listener, and unbind undoes each assignment. Every lookup is a required one, so a missing
 * id or a wrong view type in the layout makes binding throw at once rather than leave a null
 * field.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ActivityClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class ReportZDetailActivity_ViewBinding implements Unbinder {
    public ReportZDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener installed in the constructor.
     */
    public View viewBack;

    public ReportZDetailActivity_ViewBinding(final ReportZDetailActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.noDataMessage = Utils.findRequiredView(source, R.id.noDataMessage, "field 'noDataMessage'");
        target.totalAmountLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.totalAmountLabel, "field 'totalAmountLabel'"), 2131363295, "field 'totalAmountLabel'", TextView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.refreshLayout = (SwipeRefreshLayout) Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), 2131363305, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new ActivityClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        ReportZDetailActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loadingView = null;
        target.noDataMessage = null;
        target.totalAmountLabel = null;
        target.container = null;
        target.refreshLayout = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
