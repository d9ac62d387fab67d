/*
 * Binds the four TextViews of a header row holder by id from the row view and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by its name and creates it
 * with the row view.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder target;

  public DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder_ViewBinding(DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder target,
      View source) {
    this.target = target;

    // textDate uses the single-call typed lookup; the other three look up and then cast in two
    // calls, and each ends up typed as TextView.
    target.textDate = ViewFinder.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textOrigin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textOrigin, "field 'textOrigin'"), R.id.textOrigin, "field 'textOrigin'", TextView.class);
    target.textType = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textType, "field 'textType'"), R.id.textType, "field 'textType'", TextView.class);
    target.textImport = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textImport, "field 'textImport'"), R.id.textImport, "field 'textImport'", TextView.class);
  }

  @Override
  public final void unbind() {
    DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textDate = null;
    target.textOrigin = null;
    target.textType = null;
    target.textImport = null;
  }
}
