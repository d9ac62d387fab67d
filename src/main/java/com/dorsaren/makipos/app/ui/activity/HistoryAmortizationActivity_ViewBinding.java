/*
 * Looks up the history screen's seven required views by resource id and stores them in the
 * activity's fields. Unlike the filter screen's binding it attaches no click listeners, because
 * the activity sets its own in onCreate. unbind nulls every stored field and may run only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

public class HistoryAmortizationActivity_ViewBinding implements Unbinder {
    public HistoryAmortizationActivity target;

    /**
     * Each lookup is a required one, so every resource id must exist in the given source view.
     */
    public HistoryAmortizationActivity_ViewBinding(HistoryAmortizationActivity target, View source) {
        this.target = target;

        target.swipeRefresh = (SwipeRefreshLayout) ViewFinder.findRequiredViewAsType(source, 2131363567, "field 'swipeRefresh'", ((SwipeRefreshLayout.class)));
        target.viewMessage = ViewFinder.findRequiredView(source, 2131364175, "field 'viewMessage'");
        target.rviAmortizations = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363375, "field 'rviAmortizations'"), 2131363375, "field 'rviAmortizations'", ((RecyclerView.class)));
        target.imgBackActivity = ViewFinder.findRequiredView(source, 2131362571, "field 'imgBackActivity'");
        target.btnCalendar = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361947, "field 'btnCalendar'"), 2131361947, "field 'btnCalendar'", ((ImageView.class)));
        target.btnCleanCalendar = ViewFinder.findRequiredView(source, 2131361952, "field 'btnCleanCalendar'");
        target.customerName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363554, "field 'customerName'"), 2131363554, "field 'customerName'", ((TextView.class)));
    }

    @Override
    public final void unbind() {
        HistoryAmortizationActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the activity's view references; they are unusable until bound
        // again.
        target.swipeRefresh = null;
        target.viewMessage = null;
        target.rviAmortizations = null;
        target.imgBackActivity = null;
        target.btnCalendar = null;
        target.btnCleanCalendar = null;
        target.customerName = null;

    }
}
