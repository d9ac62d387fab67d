/*
 * Fills the four annotated fields of a ProformaAdapter$ProformaViewHolder from its row view, and
 * clears them again on unbind. Each lookup throws at construction if the id is missing or the view
 * has the wrong class, and the message names the field. A layout mismatch therefore shows up when
 * the row is created rather than when a field is first used.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProformaAdapter$ProformaViewHolder_ViewBinding implements Unbinder {
  public ProformaAdapter$ProformaViewHolder target;

  public ProformaAdapter$ProformaViewHolder_ViewBinding(final ProformaAdapter$ProformaViewHolder target, View source) {
    this.target = target;

    target.tviClient = Utils.findRequiredViewAsType(source, 2131363890, "field 'tviClient'", TextView.class);
    target.tviNumDocument = Utils.castView(Utils.findRequiredView(source, 2131363963, "field 'tviNumDocument'"), 2131363963, "field 'tviNumDocument'", TextView.class);
    target.tviQuantityQuotation = Utils.castView(Utils.findRequiredView(source, 2131363996, "field 'tviQuantityQuotation'"), 2131363996, "field 'tviQuantityQuotation'", TextView.class);
    target.llaContent = Utils.findRequiredView(source, 2131362738, "field 'llaContent'");
  }

  @Override
  public final void unbind() {
    ProformaAdapter$ProformaViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviClient = null;
    target.tviNumDocument = null;
    target.tviQuantityQuotation = null;
    target.llaContent = null;
  }
}
