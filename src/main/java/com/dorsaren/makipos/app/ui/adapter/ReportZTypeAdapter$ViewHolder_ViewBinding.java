/*
 * Binds the seven annotated fields of a ReportZTypeAdapter$ViewHolder to the views of a row, and
 * nulls them on unbind. Every field is looked up as required, so the row layout must contain all
 * seven ids. If one is missing, construction throws at that field; the fields before it are
 * already assigned and the ones after it are not.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportZTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportZTypeAdapter$ViewHolder target;

  public ReportZTypeAdapter$ViewHolder_ViewBinding(final ReportZTypeAdapter$ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, 2131363316, "field 'title'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, 2131363310, "field 'amount'"), 2131363310, "field 'amount'", TextView.class);
    // colorView and container are taken as plain View, which skips the cast step used for the text
    // and image fields.
    target.colorView = Utils.findRequiredView(source, 2131363313, "field 'colorView'");
    target.arrowView = Utils.castView(Utils.findRequiredView(source, 2131363311, "field 'arrowView'"), 2131363311, "field 'arrowView'", ImageView.class);
    target.percentage = Utils.castView(Utils.findRequiredView(source, 2131363315, "field 'percentage'"), 2131363315, "field 'percentage'", TextView.class);
    target.container = Utils.findRequiredView(source, 2131363314, "field 'container'");
    target.borderExtra = Utils.castView(Utils.findRequiredView(source, 2131363312, "field 'borderExtra'"), 2131363312, "field 'borderExtra'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ReportZTypeAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.amount = null;
    target.colorView = null;
    target.arrowView = null;
    target.percentage = null;
    target.container = null;
    target.borderExtra = null;
  }
}
