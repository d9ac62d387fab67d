/*
 * Connects DetailExpenseCashActivity's eight @BindView fields to views inside a source view and
 * disconnects them on unbind. rviSales is found and typed in one call through
 * findRequiredViewAsType. The four text views and the empty panel are found first and cast in a
 * second step, while llaBack and rlayLoading stay plain Views. After unbind the activity's fields
 * are null, so showLoading, hideLoading or showSalesList would then meet null views.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class DetailExpenseCashActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    public DetailExpenseCashActivity target;

    public DetailExpenseCashActivity_ViewBinding(DetailExpenseCashActivity target, View source) {
        this.target = target;

        target.rviSales = ViewFinder.findRequiredViewAsType(source, R.id.rviSales, "field 'rviSales'", RecyclerView.class);
        target.llaBack = ViewFinder.findRequiredView(source, R.id.llaBack, "field 'llaBack'");
        target.tviTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviTotal, "field 'tviTotal'"), R.id.tviTotal, "field 'tviTotal'", TextView.class);
        target.tviName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviName, "field 'tviName'"), R.id.tviName, "field 'tviName'", TextView.class);
        target.tviSizeProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviSizeProduct, "field 'tviSizeProduct'"), R.id.tviSizeProduct, "field 'tviSizeProduct'", TextView.class);
        target.tviDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviDate, "field 'tviDate'"), R.id.tviDate, "field 'tviDate'", TextView.class);
        target.claNoSales = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.claNoSales, "field 'claNoSales'"), R.id.claNoSales, "field 'claNoSales'", ConstraintLayout.class);
        target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
    }

    @Override
    public final void unbind() {
        DetailExpenseCashActivity target = this.target;
        // A second call throws, because the target was already released by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rviSales = null;
        target.llaBack = null;
        target.tviTotal = null;
        target.tviName = null;
        target.tviSizeProduct = null;
        target.tviDate = null;
        target.claNoSales = null;
        target.rlayLoading = null;
    }
}
