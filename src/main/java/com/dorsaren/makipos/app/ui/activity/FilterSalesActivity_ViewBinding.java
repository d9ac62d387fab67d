/*
 * Binds FilterSalesActivity's containers, loading overlay and headers to its fields, and attaches
 * click handlers to the back and filter views. Each view is looked up by id in the constructor,
 * and the two clickable views get FilterSalesClickListener built with 0 and 1. Those two views are
 * kept so unbind can remove their listeners. unbind nulls the fields and throws
 * IllegalStateException if called twice.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

import app.listeners.FilterSalesClickListener;

public class FilterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  public FilterSalesActivity target;

  /**
   * Stored only so unbind can remove the listener from the back view.
   */
  public View backView;

  /**
   * Stored only so unbind can remove the listener from the filter view.
   */
  public View filterView;

  public FilterSalesActivity_ViewBinding(final FilterSalesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and cast in one call; the others do the same through
    // findRequiredView and castView.
    target.containerTypeDocument = Utils.findRequiredViewAsType(source, R.id.containerTypesDocument, "field 'containerTypeDocument'", LinearLayout.class);
    target.rlayLoading = Utils.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
    target.textHeaderStateSales = Utils.castView(Utils.findRequiredView(source, R.id.tviHeaderStateSales, "field 'textHeaderStateSales'"), R.id.tviHeaderStateSales, "field 'textHeaderStateSales'", TextView.class);
    target.containerStates = Utils.castView(Utils.findRequiredView(source, R.id.containerStates, "field 'containerStates'"), R.id.containerStates, "field 'containerStates'", LinearLayout.class);
    target.textHeaderPaymentState = Utils.castView(Utils.findRequiredView(source, R.id.tviHeaderPaymentState, "field 'textHeaderPaymentState'"), R.id.tviHeaderPaymentState, "field 'textHeaderPaymentState'", TextView.class);
    target.containerPaymentState = Utils.castView(Utils.findRequiredView(source, R.id.containerPaymentState, "field 'containerPaymentState'"), R.id.containerPaymentState, "field 'containerPaymentState'", LinearLayout.class);
    // These views bind no field; the description names the method for the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.iviBackSales, "method 'handleBackActivity'");
    backView = view;
    view.setOnClickListener(new FilterSalesClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tviFilter, "method 'handleFilter'");
    filterView = view;
    view.setOnClickListener(new FilterSalesClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    FilterSalesActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerTypeDocument = null;
    target.rlayLoading = null;
    target.textHeaderStateSales = null;
    target.containerStates = null;
    target.textHeaderPaymentState = null;
    target.containerPaymentState = null;

    // Removing the listeners drops the views' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
