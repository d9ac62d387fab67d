/*
 * Assigns the eight views of the customer-products layout to CustomerProductFragment's fields and
 * nulls them again in unbind. Plain View fields get the untyped lookup, while the RecyclerView and
 * the two TextViews are fetched and then cast to their types. No listeners are set here, so unbind
 * only has fields to clear.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class CustomerProductFragment_ViewBinding implements Unbinder {
  public CustomerProductFragment target;

  public CustomerProductFragment_ViewBinding(CustomerProductFragment target, View source) {
    this.target = target;

    // Each call is given the source view, the layout id and a label naming the field it fills.
    target.mEteSearch = ViewFinder.findRequiredViewAsType(source, R.id.ete_search, "field 'mEteSearch'", EditText.class);
    target.mImgSearch = ViewFinder.findRequiredView(source, R.id.img_search, "field 'mImgSearch'");
    target.mImgClear = ViewFinder.findRequiredView(source, R.id.img_clear, "field 'mImgClear'");
    target.mRviProducts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rvi_customer_products, "field 'mRviProducts'"), R.id.rvi_customer_products, "field 'mRviProducts'", RecyclerView.class);
    target.mProductSize = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_product_size, "field 'mProductSize'"), R.id.tvi_product_size, "field 'mProductSize'", TextView.class);
    target.mProductTotal = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_product_total, "field 'mProductTotal'"), R.id.tvi_product_total, "field 'mProductTotal'", TextView.class);
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlay_loading, "field 'rlayLoading'");
    target.viewMessage = ViewFinder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
  }

  @Override
  public final void unbind() {
    CustomerProductFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEteSearch = null;
    target.mImgSearch = null;
    target.mImgClear = null;
    target.mRviProducts = null;
    target.mProductSize = null;
    target.mProductTotal = null;
    target.rlayLoading = null;
    target.viewMessage = null;
  }
}
