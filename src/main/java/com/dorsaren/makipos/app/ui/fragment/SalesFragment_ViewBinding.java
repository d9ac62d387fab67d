/*
 * Binds seven view fields of SalesFragment and attaches one click listener, on the create-sales
 * floating action button. That button's view is kept in createSalesView so unbind can detach its
 * listener. The other six views get no listener here, and unbind only clears their field
 * references.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.listeners.ActivityClickListener;
import binding.ViewFinder;

public class SalesFragment_ViewBinding implements Unbinder {
    public SalesFragment target;
    /**
     * Holds the raw button view so unbind can remove its listener after the typed field has been
     * nulled.
     */
    public View createSalesView;

    public SalesFragment_ViewBinding(SalesFragment target, View source) {
        this.target = target;
        target.rviSales = (RecyclerView) ViewFinder.findRequiredViewAsType(source, 2131363403, "field 'rviSales'", RecyclerView.class);
        target.swipeRefresh = (SwipeRefreshLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363567, "field 'swipeRefresh'"), 2131363567, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.imgFilter = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362579, "field 'imgFilter'"), 2131362579, "field 'imgFilter'", ImageView.class);
        target.notFoundMessage = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363734, "field 'notFoundMessage'"), 2131363734, "field 'notFoundMessage'", TextView.class);
        // The single lookup is used twice. It is cast into fabCreateSales and also kept uncast in
        // createSalesView. Its text names handleCreateSales as the method bound to the click.
        View view = ViewFinder.findRequiredView(source, 2131362402, "field 'fabCreateSales' and method 'handleCreateSales'");
        target.fabCreateSales = (FloatingActionButton) ViewFinder.castView(view, 2131362402, "field 'fabCreateSales'", FloatingActionButton.class);
        this.createSalesView = view;
        // The listener receives the fragment and the integer 19.
        view.setOnClickListener(new ActivityClickListener(target, 19));
        target.toolbar = (Toolbar) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363845, "field 'toolbar'"), 2131363845, "field 'toolbar'", Toolbar.class);
        target.filterText = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362413, "field 'filterText'"), 2131362413, "field 'filterText'", EditText.class);
    }

    @Override
    public final void unbind() {
        SalesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the IllegalStateException
        // above.
        this.target = null;
        target.rviSales = null;
        target.swipeRefresh = null;
        target.imgFilter = null;
        target.notFoundMessage = null;
        target.fabCreateSales = null;
        target.toolbar = null;
        target.filterText = null;
        // Removing the listener means the view no longer refers to the fragment through it. The
        // stored view is then dropped as well.
        this.createSalesView.setOnClickListener(null);
        this.createSalesView = null;
    }
}
