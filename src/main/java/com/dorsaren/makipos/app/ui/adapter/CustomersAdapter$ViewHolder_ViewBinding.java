/*
 * Fills the customer row holder's view fields from the item view, looking each one up by the id
 * its @BindView annotation names, and clears them again on unbind. The holder is kept in target
 * between the two calls. Unbind nulls target first, so a second unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class CustomersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomersAdapter$ViewHolder target;

  public CustomersAdapter$ViewHolder_ViewBinding(CustomersAdapter$ViewHolder target, View source) {
    this.target = target;

    target.tviName = ViewFinder.findRequiredViewAsType(source, 2131363954, "field 'tviName'", TextView.class);
    // tviName uses the combined find-and-cast call. The other typed fields look up and then cast
    // in two steps, passing the same id and field label to each step.
    target.tviPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363981, "field 'tviPrice'"), 2131363981, "field 'tviPrice'", TextView.class);
    target.customerIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362877, "field 'customerIcon'"), 2131362877, "field 'customerIcon'", ImageView.class);
    // seeButton is declared as a plain View, so it needs no cast.
    target.seeButton = ViewFinder.findRequiredView(source, 2131362902, "field 'seeButton'");
    target.mBtnWhatsapp = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362936, "field 'mBtnWhatsapp'"), 2131362936, "field 'mBtnWhatsapp'", ImageButton.class);
    target.mBtnCall = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362870, "field 'mBtnCall'"), 2131362870, "field 'mBtnCall'", ImageButton.class);
    target.tviRuc = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131364007, "field 'tviRuc'"), 2131364007, "field 'tviRuc'", TextView.class);
  }

  @Override
  public final void unbind() {
    CustomersAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviName = null;
    target.tviPrice = null;
    target.customerIcon = null;
    target.seeButton = null;
    target.mBtnWhatsapp = null;
    target.mBtnCall = null;
    target.tviRuc = null;
  }
}
