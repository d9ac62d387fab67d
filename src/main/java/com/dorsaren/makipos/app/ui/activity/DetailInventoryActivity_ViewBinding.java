/*
 * Binds DetailInventoryActivity's seven view fields from a source view and nulls them on unbind.
 * The back button, the loading overlay and the message view are kept as plain Views. The three
 * header text views and the product RecyclerView are cast to their types. After unbind,
 * showDetails and the loading methods would meet null fields, and a second unbind throws.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class DetailInventoryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind has run.
     */
    public DetailInventoryActivity target;

    public DetailInventoryActivity_ViewBinding(DetailInventoryActivity target, View source) {
        this.target = target;

        target.iviBack = ViewFinder.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
        target.tviWareHouse = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviWareHouse, "field 'tviWareHouse'"), R.id.tviWareHouse, "field 'tviWareHouse'", TextView.class);
        target.tviCreationDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviCreationDate, "field 'tviCreationDate'"), R.id.tviCreationDate, "field 'tviCreationDate'", TextView.class);
        target.tviClosedDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviClosedDate, "field 'tviClosedDate'"), R.id.tviClosedDate, "field 'tviClosedDate'", TextView.class);
        target.rlaProducts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rlaProducts, "field 'rlaProducts'"), R.id.rlaProducts, "field 'rlaProducts'", RecyclerView.class);
        target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
        target.viewMessage = ViewFinder.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");
    }

    @Override
    public final void unbind() {
        DetailInventoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, and the local copy keeps it
        // reachable for the rest of this method.
        this.target = null;

        target.iviBack = null;
        target.tviWareHouse = null;
        target.tviCreationDate = null;
        target.tviClosedDate = null;
        target.rlaProducts = null;
        target.rlayLoading = null;
        target.viewMessage = null;
    }
}
