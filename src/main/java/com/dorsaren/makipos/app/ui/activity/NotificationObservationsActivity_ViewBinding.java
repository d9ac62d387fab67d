/*
 * Finds the activity's six bound views in its content view and assigns them to its fields, then
 * sets them back to null on unbind. Every lookup is required, so a layout lacking any of these ids
 * makes construction fail, with the missing field named. Unbind throws if it is called a second
 * time.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class NotificationObservationsActivity_ViewBinding implements Unbinder {
  public NotificationObservationsActivity target;

  public NotificationObservationsActivity_ViewBinding(NotificationObservationsActivity target,
      View source) {
    this.target = target;

    target.tviNameWarehouse = Utils.findRequiredViewAsType(source, 2131363958, "field 'tviNameWarehouse'", TextView.class);
    target.tviCancel = Utils.castView(Utils.findRequiredView(source, 2131363883, "field 'tviCancel'"), 2131363883, "field 'tviCancel'", TextView.class);
    target.tviAccept = Utils.castView(Utils.findRequiredView(source, 2131363874, "field 'tviAccept'"), 2131363874, "field 'tviAccept'", TextView.class);
    // llaBack and rlayLoading are plain View fields, so no cast is done for them.
    target.llaBack = Utils.findRequiredView(source, 2131362733, "field 'llaBack'");
    target.rviProductsRejected = Utils.castView(Utils.findRequiredView(source, 2131363396, "field 'rviProductsRejected'"), 2131363396, "field 'rviProductsRejected'", RecyclerView.class);
    target.rlayLoading = Utils.findRequiredView(source, 2131363365, "field 'rlayLoading'");
  }

  @Override
  public final void unbind() {
    NotificationObservationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tviNameWarehouse = null;
    target.tviCancel = null;
    target.tviAccept = null;
    target.llaBack = null;
    target.rviProductsRejected = null;
    target.rlayLoading = null;
  }
}
