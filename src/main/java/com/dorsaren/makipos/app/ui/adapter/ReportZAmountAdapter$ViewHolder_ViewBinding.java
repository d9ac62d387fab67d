/*
 * Fills the seven annotated view fields of a ReportZAmountAdapter$ViewHolder from a row view and
 * clears them on unbind; the label field is left alone both ways. The constructor is the only
 * place that writes the fields, and it throws if any id is absent or its view is of the wrong
 * class.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportZAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReportZAmountAdapter$ViewHolder target;

  public ReportZAmountAdapter$ViewHolder_ViewBinding(final ReportZAmountAdapter$ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType does in one call what the findRequiredView and castView pairs below
    // do in two. Both forms throw on a missing id or a type mismatch, with the quoted field name
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, 2131363293, "field 'title'", TextView.class);
    target.totalAmount = Utils.castView(Utils.findRequiredView(source, 2131363294, "field 'totalAmount'"), 2131363294, "field 'totalAmount'", TextView.class);
    target.arrow = Utils.castView(Utils.findRequiredView(source, 2131363283, "field 'arrow'"), 2131363283, "field 'arrow'", ImageView.class);
    target.container = Utils.findRequiredView(source, 2131363286, "field 'container'");
    target.loading = Utils.findRequiredView(source, 2131363288, "field 'loading'");
    target.resultText = Utils.castView(Utils.findRequiredView(source, 2131363291, "field 'resultText'"), 2131363291, "field 'resultText'", TextView.class);
    target._recyclerView = Utils.castView(Utils.findRequiredView(source, 2131363290, "field '_recyclerView'"), 2131363290, "field '_recyclerView'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ReportZAmountAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.totalAmount = null;
    target.arrow = null;
    target.container = null;
    target.loading = null;
    target.resultText = null;
    target._recyclerView = null;
  }
}
