/*
 * Binds the preview activity's spinner and preview text and sends clicks on the back view to the
 * activity through an ActivityClickListener. Unbind removes that listener and clears the fields.
 * backView keeps the clicked view so unbind can detach it, and a second unbind throws.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.listeners.ActivityClickListener;

public class PreviewTicketActivity_ViewBinding implements Unbinder {
  public PreviewTicketActivity target;

  public View backView;

  public PreviewTicketActivity_ViewBinding(PreviewTicketActivity target, View source) {
    this.target = target;

    target.spiWidthPaper = Utils.findRequiredViewAsType(source, 2131363492, "field 'spiWidthPaper'", Spinner.class);
    target.textPreviewTicket = Utils.castView(Utils.findRequiredView(source, 2131363645, "field 'textPreviewTicket'"), 2131363645, "field 'textPreviewTicket'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, 2131364161, "method 'backActivity'");
    backView = view;
    // The same listener class serves other screens with other numbers; here the number is 4.
    view.setOnClickListener(new ActivityClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    PreviewTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spiWidthPaper = null;
    target.textPreviewTicket = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
