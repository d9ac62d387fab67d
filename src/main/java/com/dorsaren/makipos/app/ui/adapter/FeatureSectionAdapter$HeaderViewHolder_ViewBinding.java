/*
 * Sets the header holder's single mFeature text view from the item view when built, and nulls it
 * on unbind.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class FeatureSectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public FeatureSectionAdapter$HeaderViewHolder target;

  public FeatureSectionAdapter$HeaderViewHolder_ViewBinding(FeatureSectionAdapter$HeaderViewHolder target, View source) {
    this.target = target;

    target.mFeature = ViewFinder.findRequiredViewAsType(source, 2131363956, "field 'mFeature'", TextView.class);
  }

  @Override
  public final void unbind() {
    FeatureSectionAdapter$HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind finds null and throws instead of
    // running again.
    this.target = null;

    target.mFeature = null;
  }
}
