/*
 * Binding for the chart legend holder. It stores no target, so unbind always throws
 * IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class ItemLegendAdapter$ChartViewHolder_ViewBinding implements Unbinder {

  public ItemLegendAdapter$ChartViewHolder_ViewBinding(ItemLegendAdapter$ChartViewHolder target, View source) {
    // The legend view is looked up by id into a local variable only and is never stored on the
    // holder.
    TextView chartLegend = ViewFinder.findRequiredViewAsType(source, 2131363887, "field 'tviChartLegend'", TextView.class);
    // This holder cannot be bound
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
