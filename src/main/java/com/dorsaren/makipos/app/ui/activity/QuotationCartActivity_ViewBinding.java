/*
 * Connects the quotation cart screen's views to the activity's fields and clears them again. The
 * constructor resolves the back area, category list, man-hours, total-hours and observation
 * fields, loading overlay and shopping view, casting the typed ones. unbind sets every field back
 * to null. The binding holds the activity until unbind, which clears its own reference first, so a
 * second call throws IllegalStateException. onCreate sets listeners on llaBack and viewShopping,
 * so ButterKnife.bind must run before that.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.dorsaren.makipos.R;

public class QuotationCartActivity_ViewBinding implements Unbinder {
  public QuotationCartActivity target;

  public QuotationCartActivity_ViewBinding(QuotationCartActivity target, View source) {
    this.target = target;

    target.llaBack = ViewFinder.findRequiredView(source, R.id.llaBack, "field 'llaBack'");
    target.rviCategories = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rviCategories, "field 'rviCategories'"), R.id.rviCategories, "field 'rviCategories'", RecyclerView.class);
    target.eteHourMan = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteHourMan, "field 'eteHourMan'"), R.id.eteHourMan, "field 'eteHourMan'", EditText.class);
    target.eteHourTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteHourTotal, "field 'eteHourTotal'"), R.id.eteHourTotal, "field 'eteHourTotal'", EditText.class);
    target.eteObservation = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteObservation, "field 'eteObservation'"), R.id.eteObservation, "field 'eteObservation'", EditText.class);
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
    target.viewShopping = ViewFinder.findRequiredView(source, R.id.viewShopping, "field 'viewShopping'");
  }

  @Override
  public final void unbind() {
    QuotationCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llaBack = null;
    target.rviCategories = null;
    target.eteHourMan = null;
    target.eteHourTotal = null;
    target.eteObservation = null;
    target.rlayLoading = null;
    target.viewShopping = null;
  }
}
