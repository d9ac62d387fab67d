/*
 * Looks up the activity's views by resource id and assigns them to its fields, then clears them on
 * unbind. The constructor fills every annotated field of ProductsActivity in a fixed sequence;
 * unbind reverses that and can run only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.dorsaren.makipos.R;

public class ProductsActivity_ViewBinding implements Unbinder {
  public ProductsActivity target;

  /**
   * Every lookup is required and carries a description naming the field; RecyclerView,
   * SwipeRefreshLayout, TextView, EditText and ImageView fields are cast to their type, while
   * llaOpenDrawer, viewMessage, mViewCarShop and mViewFilter stay plain Views.
   */
  public ProductsActivity_ViewBinding(ProductsActivity target, View source) {
    this.target = target;

    target.llaOpenDrawer = ViewFinder.findRequiredView(source, R.id.lla_open_drawer, "field 'llaOpenDrawer'");
    target.rviProducts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rvi_products, "field 'rviProducts'"), R.id.rvi_products, "field 'rviProducts'", RecyclerView.class);
    target.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.viewMessage = ViewFinder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.mViewCarShop = ViewFinder.findRequiredView(source, R.id.view_car_shop, "field 'mViewCarShop'");
    target.tviCountCar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_count_car, "field 'tviCountCar'"), R.id.tvi_count_car, "field 'tviCountCar'", TextView.class);
    target.mEteSearch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_search, "field 'mEteSearch'"), R.id.ete_search, "field 'mEteSearch'", EditText.class);
    target.mImgClear = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_clear, "field 'mImgClear'"), R.id.img_clear, "field 'mImgClear'", ImageView.class);
    target.mImgSearch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_search, "field 'mImgSearch'"), R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mViewFilter = ViewFinder.findRequiredView(source, R.id.view_filter, "field 'mViewFilter'");
  }

  @Override
  public void unbind() {
    // Setting the field to null before clearing makes a second unbind call throw at the null check
    // instead of running again.
    ProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to its bound views, so any code that touches
    // these fields later finds them null.
    target.llaOpenDrawer = null;
    target.rviProducts = null;
    target.refreshLayout = null;
    target.viewMessage = null;
    target.mViewCarShop = null;
    target.tviCountCar = null;
    target.mEteSearch = null;
    target.mImgClear = null;
    target.mImgSearch = null;
    target.mViewFilter = null;
  }
}
