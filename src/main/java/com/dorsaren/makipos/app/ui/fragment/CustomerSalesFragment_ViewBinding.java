/*
 * Connects the four views of the customer-sales layout to CustomerSalesFragment and nulls them in
 * unbind. The list uses the typed lookup and the total label is fetched then cast; the loading
 * overlay and message stay plain Views.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class CustomerSalesFragment_ViewBinding implements Unbinder {
  public CustomerSalesFragment target;

  public CustomerSalesFragment_ViewBinding(CustomerSalesFragment target, View source) {
    this.target = target;

    target.mRviSales = ViewFinder.findRequiredViewAsType(source, R.id.rvi_customer_sales, "field 'mRviSales'", RecyclerView.class);
    target.viewMessage = ViewFinder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.mSalesTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_customer_sales_total, "field 'mSalesTotal'"), R.id.tvi_customer_sales_total, "field 'mSalesTotal'", TextView.class);
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlay_loading, "field 'rlayLoading'");
  }

  @Override
  public final void unbind() {
    CustomerSalesFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRviSales = null;
    target.viewMessage = null;
    target.mSalesTotal = null;
    target.rlayLoading = null;
  }
}
