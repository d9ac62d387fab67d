/*
 * Sends a product's new active state to the server when the user flips a row's switch, then
 * relabels the row at once. It reads the product from the row holder that ProductsAdapter fills
 * during binding. It hands the server reply to ProductActiveCallback together with the fragment's
 * controller.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import app.api.ApiFactory;
import callback.ProductActiveCallback;
import app.callback.ProductController;
import app.convert.ProductConverter;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.rest.entity.raw.ActiveProductRaw;

public final class ProductActiveSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final ProductsAdapter$ViewHolder holder;
  public final Context context;

  public ProductActiveSwitchListener(ProductsAdapter$ViewHolder holder, Context context) {
    this.holder = holder;
    this.context = context;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only a press by the user counts here, so a switch that is set in code while the row is bound
    // never starts a server request.
    if (!buttonView.isPressed()) return;

    ProductRealm productRealm = holder.realmProduct;
    // ProductsAdapter stores the row's product in the holder before its own null check, so a row
    // bound to a missing product stops here.
    if (productRealm == null) return;

    Product product = ProductConverter.toProductFromRealm(productRealm);
    product.setIsPublic(isChecked ? 1 : 0);

    // Envia el nuevo estado del producto al servidor
    ProductController controller = holder.fragment.eventHandler;
    ActiveProductRaw raw = new ActiveProductRaw(isChecked);
    ApiFactory.getService().updateProductActive(product.getId(), raw)
        .enqueue(new ProductActiveCallback(controller, product, isChecked));

    // The label changes before the server answers, so it shows the requested state rather than a
    // confirmed one.
    if (!isChecked) {
      holder.tviEnable.setTextColor(context.getColor(R.color.colorGrey));
      holder.tviEnable.setText("desactivado");
    } else {
      holder.tviEnable.setTextColor(context.getColor(R.color.colorGreenDark));
      holder.tviEnable.setText("activado");
    }
  }
}
