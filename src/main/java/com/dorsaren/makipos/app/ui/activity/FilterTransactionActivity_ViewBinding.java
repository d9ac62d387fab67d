/*
 * Connects the filter activity's layout to its fields and click handlers: the constructor looks up
 * three required views by resource id and stores them in the activity, then attaches
 * FilterTransactionClickListener instances with indices 0 and 1 to the views labelled handleBack
 * and handleFilter. unbind clears those fields and detaches both listeners, and it may be called
 * only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import app.listeners.FilterTransactionClickListener;

import binding.ViewFinder;

public class FilterTransactionActivity_ViewBinding implements Unbinder {
    public FilterTransactionActivity target;

    /**
     * Kept so unbind can remove the listener set on this view.
     */
    public View view2131362779;

    public View view2131362788;

    public FilterTransactionActivity_ViewBinding(final FilterTransactionActivity target, View source) {
        this.target = target;

        View view;
        target.containerModule = (LinearLayout) ViewFinder.findRequiredViewAsType(source, 2131362177, "field 'containerModule'", ((LinearLayout.class)));
        target.containerTypePayment = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362183, "field 'containerTypePayment'"), 2131362183, "field 'containerTypePayment'", ((LinearLayout.class)));
        target.viewLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'viewLoading'");
        view = ViewFinder.findRequiredView(source, 2131362779, "method 'handleBack'");
        view2131362779 = view;
        // Index 0 goes with the view described as handleBack and index 1 with the one described as
        // handleFilter.
        view.setOnClickListener(new FilterTransactionClickListener(target,0));
        view = ViewFinder.findRequiredView(source, 2131362788, "method 'handleFilter'");
        view2131362788 = view;
        view.setOnClickListener(new FilterTransactionClickListener(target,1));
    }

    @Override
    public final void unbind() {
        FilterTransactionActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerModule = null;
        target.containerTypePayment = null;
        target.viewLoading = null;

        view2131362779.setOnClickListener(null);
        view2131362779 = null;
        view2131362788.setOnClickListener(null);
        view2131362788 = null;

    }
}
