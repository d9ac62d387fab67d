/*
 * Looks up the views of a product card holder by resource id and assigns them to the holder's
 * fields, then clears them on unbind. The constructor runs every lookup in sequence against the
 * source view; unbind reverses it and can run only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.dorsaren.makipos.R;

public class ProductsActivity$ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  public ProductsActivity$ProductAdapter$ProductViewHolder target;

  /**
   * Each field uses a required lookup with a description naming the field; the TextView and
   * ImageView fields are also cast to their type, while mViewProduct and view2 stay plain Views
   * and need no cast.
   */
  public ProductsActivity$ProductAdapter$ProductViewHolder_ViewBinding(
      ProductsActivity$ProductAdapter$ProductViewHolder target, View source) {
    this.target = target;

    target.tviModel = ViewFinder.findRequiredViewAsType(source, R.id.tvi_model, "field 'tviModel'", TextView.class);
    target.tviAutoBarcode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_auto_barcode, "field 'tviAutoBarcode'"), R.id.tvi_auto_barcode, "field 'tviAutoBarcode'", TextView.class);
    target.tviStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_stock, "field 'tviStock'"), R.id.tvi_stock, "field 'tviStock'", TextView.class);
    target.tviCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_code, "field 'tviCode'"), R.id.tvi_code, "field 'tviCode'", TextView.class);
    target.tviPrice = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_price, "field 'tviPrice'"), R.id.tvi_price, "field 'tviPrice'", TextView.class);
    target.imageProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.image_product, "field 'imageProduct'"), R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.mViewProduct = ViewFinder.findRequiredView(source, R.id.view_product, "field 'mViewProduct'");
    target.view2 = ViewFinder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textQuantity = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_quantity, "field 'textQuantity'"), R.id.text_quantity, "field 'textQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field set to null before anything is cleared, so a
    // second unbind call hits the null check and throws instead of clearing again.
    ProductsActivity$ProductAdapter$ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views once the binding is released.
    target.tviModel = null;
    target.tviAutoBarcode = null;
    target.tviStock = null;
    target.tviCode = null;
    target.tviPrice = null;
    target.imageProduct = null;
    target.mViewProduct = null;
    target.view2 = null;
    target.textQuantity = null;
  }
}
