/*
 * Fills the section item holder's mCategory text view and llaContent view from the item view by
 * their @BindView ids. Unbind clears both and throws if it is called a second time.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class FeatureSectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FeatureSectionAdapter$ItemViewHolder target;

  public FeatureSectionAdapter$ItemViewHolder_ViewBinding(FeatureSectionAdapter$ItemViewHolder target, View source) {
    this.target = target;

    target.mCategory = ViewFinder.findRequiredViewAsType(source, 2131363955, "field 'mCategory'", TextView.class);
    // llaContent is a plain View, so it is looked up without a cast.
    target.llaContent = ViewFinder.findRequiredView(source, 2131362738, "field 'llaContent'");
  }

  @Override
  public final void unbind() {
    FeatureSectionAdapter$ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategory = null;
    target.llaContent = null;
  }
}
