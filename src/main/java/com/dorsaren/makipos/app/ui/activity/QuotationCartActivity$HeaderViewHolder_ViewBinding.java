/*
 * Binds a category header row's text and expand icon to its holder, and clears both again. The
 * constructor finds each view in the row and stores it on the target. unbind takes the target,
 * nulls the stored reference first and then empties both fields. A second unbind therefore finds
 * the reference null and throws IllegalStateException instead of touching the holder again.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.dorsaren.makipos.R;

public class QuotationCartActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  public QuotationCartActivity.HeaderViewHolder target;

  public QuotationCartActivity$HeaderViewHolder_ViewBinding(QuotationCartActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.textCategory = ViewFinder.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    target.mIconExpand = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362803, "field 'mIconExpand'"), 2131362803, "field 'mIconExpand'", ImageView.class);
  }

  @Override
  public final void unbind() {
    QuotationCartActivity.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCategory = null;
    target.mIconExpand = null;
  }
}
