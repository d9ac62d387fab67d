/*
 * Fills and clears the activity's view fields. The constructor looks up each of the ten required
 * views in the source view by id, casts the typed fields, and keeps the activity in target. unbind
 * clears target first and then nulls the same ten fields, and throws IllegalStateException if it
 * is called a second time.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class DetailSalesCashBoxActivity_ViewBinding implements Unbinder {
  public DetailSalesCashBoxActivity target;

  public DetailSalesCashBoxActivity_ViewBinding(DetailSalesCashBoxActivity target, View source) {
    this.target = target;

    target.rviSales = ViewFinder.findRequiredViewAsType(source, R.id.rviSales, "field 'rviSales'", RecyclerView.class);
    // llaBack, rlayLoading and constraintLayout are declared as View, so they are stored without a
    // cast.
    target.llaBack = ViewFinder.findRequiredView(source, R.id.llaBack, "field 'llaBack'");
    target.tviTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviTotal, "field 'tviTotal'"), R.id.tviTotal, "field 'tviTotal'", TextView.class);
    target.tviName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviName, "field 'tviName'"), R.id.tviName, "field 'tviName'", TextView.class);
    target.tviSizeProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviSizeProduct, "field 'tviSizeProduct'"), R.id.tviSizeProduct, "field 'tviSizeProduct'", TextView.class);
    target.tviDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviDate, "field 'tviDate'"), R.id.tviDate, "field 'tviDate'", TextView.class);
    // claNoSales goes through the cast step because its field is typed as ConstraintLayout rather
    // than View.
    target.claNoSales = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.claNoSales, "field 'claNoSales'"), R.id.claNoSales, "field 'claNoSales'", ConstraintLayout.class);
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
    target.constraintLayout = ViewFinder.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.tviTextTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviTextTotal, "field 'tviTextTotal'"), R.id.tviTextTotal, "field 'tviTextTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailSalesCashBoxActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them after
    // unbind gets null.
    target.rviSales = null;
    target.llaBack = null;
    target.tviTotal = null;
    target.tviName = null;
    target.tviSizeProduct = null;
    target.tviDate = null;
    target.claNoSales = null;
    target.rlayLoading = null;
    target.constraintLayout = null;
    target.tviTextTotal = null;
  }
}
