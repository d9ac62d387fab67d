/*
 * Fills and clears the three text fields of the transfer row holder. The constructor finds each
 * view by id in the item view and casts it to TextView. unbind clears target and nulls the fields,
 * and throws IllegalStateException on a second call.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder_ViewBinding implements Unbinder {
    public DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder target;

    public DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder_ViewBinding(DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder target, View source) {
        this.target = target;
        target.mTextCode = ViewFinder.findRequiredViewAsType(source, R.id.textCode, "field 'mTextCode'", TextView.class);
        target.mTextWarehouse = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textWarehouse, "field 'mTextWarehouse'"), R.id.textWarehouse, "field 'mTextWarehouse'", TextView.class);
        // Here the field name and the id differ (mTotalUnits comes from textUnits), so the
        // description string names the field, not the id.
        target.mTotalUnits = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textUnits, "field 'mTotalUnits'"), R.id.textUnits, "field 'mTotalUnits'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder target = this.target;
        // target doubles as the bound flag: null means the fields were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextCode = null;
        target.mTextWarehouse = null;
        target.mTotalUnits = null;
    }
}
