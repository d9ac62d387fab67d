/*
 * Connects CashBoxListActivity to its layout. The constructor finds the back image, the list, the
 * message panel and the loading view in the given root view and stores them in the activity's
 * fields, and unbind clears them again.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class CashBoxListActivity_ViewBinding implements Unbinder {
  public CashBoxListActivity target;

  public CashBoxListActivity_ViewBinding(CashBoxListActivity target, View source) {
    this.target = target;

    target.imgBackActivity = (ImageView) ViewFinder.findRequiredViewAsType(source, 2131362571, "field 'imgBackActivity'", ImageView.class);
    target.rviCashBox = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363377, "field 'rviCashBox'"), 2131363377, "field 'rviCashBox'", RecyclerView.class);
    target.viewMessage = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364175, "field 'viewMessage'"), 2131364175, "field 'viewMessage'", RelativeLayout.class);
    // rlayLoading is used only as a plain View, so it is stored without a cast.
    target.rlayLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
  }

  @Override
  public final void unbind() {
    CashBoxListActivity target = this.target;
    // Bindings can be cleared only once, and a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackActivity = null;
    target.rviCashBox = null;
    target.viewMessage = null;
    target.rlayLoading = null;
  }
}
