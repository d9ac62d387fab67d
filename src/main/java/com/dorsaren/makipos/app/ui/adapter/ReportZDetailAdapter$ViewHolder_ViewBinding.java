/*
 * Wires the seven annotated fields of a ReportZDetailAdapter$ViewHolder to the views found in a
 * row, and releases them on unbind. The binder keeps the holder in target until unbind, which
 * copies it to a local, nulls the field and only then clears the views.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportZDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportZDetailAdapter$ViewHolder target;

  public ReportZDetailAdapter$ViewHolder_ViewBinding(final ReportZDetailAdapter$ViewHolder target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, 2131363298, "field 'type'", TextView.class);
    target.doc = Utils.castView(Utils.findRequiredView(source, 2131363299, "field 'doc'"), 2131363299, "field 'doc'", TextView.class);
    target.typePayment = Utils.castView(Utils.findRequiredView(source, 2131363300, "field 'typePayment'"), 2131363300, "field 'typePayment'", TextView.class);
    target.amountTotal = Utils.castView(Utils.findRequiredView(source, 2131363297, "field 'amountTotal'"), 2131363297, "field 'amountTotal'", TextView.class);
    target.leftView = Utils.castView(Utils.findRequiredView(source, 2131363301, "field 'leftView'"), 2131363301, "field 'leftView'", TextView.class);
    target.rightView = Utils.castView(Utils.findRequiredView(source, 2131363306, "field 'rightView'"), 2131363306, "field 'rightView'", TextView.class);
    // There is no cast here because detailContainer is declared as View, so only a missing id can
    // make this lookup fail.
    target.detailContainer = Utils.findRequiredView(source, 2131363309, "field 'detailContainer'");
  }

  @Override
  public final void unbind() {
    ReportZDetailAdapter$ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.doc = null;
    target.typePayment = null;
    target.amountTotal = null;
    target.leftView = null;
    target.rightView = null;
    target.detailContainer = null;
  }
}
