/*
 * Connects SummaryTransferProduct to its layout. Five views are stored in the activity's fields,
 * and two clickable views, the back control and the create-transfer control, each get a
 * SummaryTransferClickListener with index 1 or 0. The two clickable views are also kept in this
 * binding so that unbind can remove their listeners, because the activity holds no field for them.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import app.listeners.SummaryTransferClickListener;

public class SummaryTransferProduct_ViewBinding implements Unbinder {
    public SummaryTransferProduct target;
    /**
     * Kept only so that unbind can detach the listeners set in the constructor.
     */
    public View viewCreateTransfer;
    public View viewBack;

    public SummaryTransferProduct_ViewBinding(final SummaryTransferProduct target, View source) {
        this.target = target;
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, 2131363393, "field 'mRecyclerView'", RecyclerView.class);
        target.textWarehouse = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363806, "field 'textWarehouse'"),2131363806, "field 'textWarehouse'", TextView.class);
        target.textCountProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363621, "field 'textCountProduct'"),2131363621, "field 'textCountProduct'", TextView.class);
        target.viewClear = ViewFinder.findRequiredView(source, 2131364167, "field 'viewClear'");
        target.rlayLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
        // The description strings name the activity methods annotated with these ids,
        // createTransferDocument and back.
        View view = ViewFinder.findRequiredView(source, 2131364185, "method 'createTransferDocument'");
        this.viewCreateTransfer = view;
        view.setOnClickListener(new SummaryTransferClickListener(target, 0));
        view = ViewFinder.findRequiredView(source, 2131362733, "method 'back'");
        this.viewBack = view;
        view.setOnClickListener(new SummaryTransferClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        SummaryTransferProduct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView       = null;
        target.textWarehouse       = null;
        target.textCountProduct    = null;
        target.viewClear           = null;
        target.rlayLoading         = null;
        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that reference the activity.
        this.viewCreateTransfer.setOnClickListener(null);
        this.viewCreateTransfer = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
