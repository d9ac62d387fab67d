/*
 * Fills the five text fields of a customer-sales row holder from its item view and clears them
 * again. The constructor assigns each field through ViewFinder with the row's ids. unbind nulls
 * them and can run only once, because it clears target first.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder_ViewBinding implements Unbinder {
  public CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder target;

  public CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder_ViewBinding(CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder target, View source) {
    this.target = target;

    // The first field uses the typed lookup; the rest fetch the plain view and then cast it, each
    // given the id and a label naming the field.
    target.mNameProduct = ViewFinder.findRequiredViewAsType(source, R.id.tvi_customer_product_name, "field 'mNameProduct'", TextView.class);
    target.mDoc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_customer_product_doc, "field 'mDoc'"), R.id.tvi_customer_product_doc, "field 'mDoc'", TextView.class);
    target.mDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_customer_product_date, "field 'mDate'"), R.id.tvi_customer_product_date, "field 'mDate'", TextView.class);
    target.mCount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_customer_product_count, "field 'mCount'"), R.id.tvi_customer_product_count, "field 'mCount'", TextView.class);
    target.mPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_customer_product_price, "field 'mPrice'"), R.id.tvi_customer_product_price, "field 'mPrice'", TextView.class);
  }

  @Override
  public final void unbind() {
    CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder target = this.target;
    // A repeated call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameProduct = null;
    target.mDoc = null;
    target.mDate = null;
    target.mCount = null;
    target.mPrice = null;
  }
}
