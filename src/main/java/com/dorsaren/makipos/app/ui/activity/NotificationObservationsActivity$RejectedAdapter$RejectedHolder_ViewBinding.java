/*
 * Finds the holder's three required views in a row layout, stores them in the holder, and sets
 * them back to null on unbind. The constructor must run before the holder's views are used. Unbind
 * works only once, because a second call finds target null and throws.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class NotificationObservationsActivity$RejectedAdapter$RejectedHolder_ViewBinding implements Unbinder {
  public NotificationObservationsActivity$RejectedAdapter$RejectedHolder target;

  public NotificationObservationsActivity$RejectedAdapter$RejectedHolder_ViewBinding(
      NotificationObservationsActivity$RejectedAdapter$RejectedHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing from the row or the view
    // has another type.
    target.tviCode = Utils.findRequiredViewAsType(source, 2131363893, "field 'tviCode'", TextView.class);
    target.tviTotalRejected = Utils.castView(Utils.findRequiredView(source, 2131364039, "field 'tviTotalRejected'"), 2131364039, "field 'tviTotalRejected'", TextView.class);
    target.eteReason = Utils.castView(Utils.findRequiredView(source, 2131362370, "field 'eteReason'"), 2131362370, "field 'eteReason'", EditText.class);
  }

  @Override
  public final void unbind() {
    NotificationObservationsActivity$RejectedAdapter$RejectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviCode = null;
    target.tviTotalRejected = null;
    target.eteReason = null;
  }
}
