/*
 * Assigns the six views of the inventory summary layout to SummaryInventoryActivity fields and
 * nulls them on unbind. llaBack remains a plain View, while the refresh layout, the list, the
 * title and both buttons are cast to their declared classes. The ids repeat the @BindView
 * annotations in the activity, and the fields are filled only when this constructor runs.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

public class SummaryInventoryActivity_ViewBinding implements Unbinder {

    public SummaryInventoryActivity target;

    public SummaryInventoryActivity_ViewBinding(SummaryInventoryActivity activity, View source) {
        this.target = activity;
        activity.llaBack              = ViewFinder.findRequiredView(source, 2131362733, "field 'llaBack'");
        activity.refreshLayout        = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362875, "field 'refreshLayout'"),   2131362875, "field 'refreshLayout'",   SwipeRefreshLayout.class);
        activity.rviProducts          = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363395, "field 'rviProducts'"),     2131363395, "field 'rviProducts'",     RecyclerView.class);
        activity.btnCreateInventory   = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361958, "field 'btnCreateInventory'"),2131361958,"field 'btnCreateInventory'",Button.class);
        activity.textTitle            = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363668, "field 'textTitle'"),      2131363668, "field 'textTitle'",      TextView.class);
        activity.btnEntryProduct      = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361965, "field 'btnEntryProduct'"), 2131361965, "field 'btnEntryProduct'", Button.class);
    }

    @Override
    public final void unbind() {
        SummaryInventoryActivity activity = this.target;
        // Because target is cleared first, this check rejects a second unbind with
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target                = null;
        activity.llaBack           = null;
        activity.refreshLayout     = null;
        activity.rviProducts       = null;
        activity.btnCreateInventory= null;
        activity.textTitle         = null;
        activity.btnEntryProduct   = null;
    }
}
