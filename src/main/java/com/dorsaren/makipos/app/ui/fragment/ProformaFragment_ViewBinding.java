/*
 * Binds ProformaFragment's list, total label, empty-state views and swipe layout from the inflated
 * view. It gives the drawer row an ActivityClickListener with index 17 and keeps that row so
 * unbind can detach the listener. unbind nulls these fields and can run once; a second call
 * throws.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;
import app.listeners.ActivityClickListener;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class ProformaFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null to mark the bindings as cleared.
     */
    public ProformaFragment target;

    public View viewOpenDrawer;

    /**
     * ViewBinding for this fragment.
     * @param target Target fragment for this ViewBinding.
     * @param source View on which bindings will be searched.
     **/
    public ProformaFragment_ViewBinding(ProformaFragment target, View source) {
        this.target = target;
        // View dependencies

        target.rviProforma = ViewFinder.findRequiredViewAsType(source, R.id.rvi_proforma, "field 'rviProforma'", RecyclerView.class);
        // Each view is found by id and cast to its field's type; the quoted text names the member
        // being bound.
        target.tviTotalQuotation = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_totalProforma, "field 'tviTotalQuotation'"), R.id.tvi_totalProforma, "field 'tviTotalQuotation'", TextView.class);
        target.tviNoQuotation = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_no_quotation, "field 'tviNoQuotation'"), R.id.tvi_no_quotation, "field 'tviNoQuotation'", TextView.class);
        target.swipeRefresh = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.claNoSales = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cla_nosales, "field 'claNoSales'"), R.id.cla_nosales, "field 'claNoSales'", ConstraintLayout.class);

        View view;
        // The quoted description names openDrawer as the method this click binding is for.
        view = ViewFinder.findRequiredView(source, R.id.lla_open_drawer, "method 'openDrawer'");
        viewOpenDrawer = view;
        view.setOnClickListener(new ActivityClickListener(target, 17));

    }


    /**
     * Clear all bindings.
     */
    @Override
    public final void unbind() {
        // The local copy keeps the fragment reachable, so its fields can be cleared after
        // this.target is nulled.
        ProformaFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View dependencies
        target.rviProforma = null;
        target.tviTotalQuotation = null;
        target.tviNoQuotation = null;
        target.swipeRefresh = null;
        target.claNoSales = null;

        // View clicks
        viewOpenDrawer.setOnClickListener(null);
        // The listener was removed just above; dropping the stored view completes the cleanup.
        viewOpenDrawer = null;

    }

}
