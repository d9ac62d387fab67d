/*
 * Fills and clears the two column TextViews of an item row holder, looking each up by id in the
 * row view.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder target;

  /**
   * Both fields are set only here; the holder's own constructor does not bind them, so its columns
   * depend on this class being created with the row view.
   */
  public DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder_ViewBinding(DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder target,
      View source) {
    this.target = target;

    target.textColumn01 = ViewFinder.findRequiredViewAsType(source, R.id.textColumn01, "field 'textColumn01'", TextView.class);
    target.textColumn02 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textColumn02, "field 'textColumn02'"), R.id.textColumn02, "field 'textColumn02'", TextView.class);
  }

  @Override
  public final void unbind() {
    // target is read into a local and the field is nulled before the views are cleared, so a
    // repeat call throws.
    DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textColumn01 = null;
    target.textColumn02 = null;
  }
}
