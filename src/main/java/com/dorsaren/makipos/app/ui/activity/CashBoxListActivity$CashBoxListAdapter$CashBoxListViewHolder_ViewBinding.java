/*
 * Fills and clears the two view fields of a cash box row holder. The constructor looks up each
 * required view in the row's view and casts it into the holder's field. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

public class CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder_ViewBinding implements Unbinder {
  public CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder target;

  public CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder_ViewBinding(CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder target, View source) {
    this.target = target;

    target.contentView = (ConstraintLayout) ViewFinder.findRequiredViewAsType(source, 2131362201, "field 'contentView'", ConstraintLayout.class);
    target.tviDateCashBox = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363911, "field 'tviDateCashBox'"), 2131363911, "field 'tviDateCashBox'", TextView.class);
  }

  @Override
  public final void unbind() {
    CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.tviDateCashBox = null;
  }
}
