/*
 * Binds the back area, warehouse label, product list, clean and next buttons and loading overlay
 * of the notification detail screen into NotificationDetailActivity, and clears them again on
 * unbind. The ids must already be inflated, which is why the activity calls setContentView before
 * ButterKnife.bind.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  public NotificationDetailActivity target;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    this.target = target;

    // llaBack and rlayLoading are stored as plain View; the activity only sets a click listener on
    // the first and toggles the visibility of the second.
    target.llaBack = ViewFinder.findRequiredView(source, R.id.lla_back, "field 'llaBack'");
    target.tviNameWarehouse = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_name_warehouse, "field 'tviNameWarehouse'"), R.id.tvi_name_warehouse, "field 'tviNameWarehouse'", TextView.class);
    target.rviProducts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rvi_products, "field 'rviProducts'"), R.id.rvi_products, "field 'rviProducts'", RecyclerView.class);
    target.btnClean = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btn_clean, "field 'btnClean'"), R.id.btn_clean, "field 'btnClean'", TextView.class);
    target.tviNext = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_next, "field 'tviNext'"), R.id.tvi_next, "field 'tviNext'", TextView.class);
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlay_loading, "field 'rlayLoading'");
  }

  @Override
  public final void unbind() {
    NotificationDetailActivity target = this.target;
    // A second call throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llaBack = null;
    target.tviNameWarehouse = null;
    target.rviProducts = null;
    target.btnClean = null;
    target.tviNext = null;
    target.rlayLoading = null;
  }
}
