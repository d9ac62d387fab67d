/*
 * Toggles a product row in the transfer list between selected and unselected. A non-null tag on
 * the row view marks it as selected, and ProductTransfersAdapter.onBindViewHolder sets or clears
 * the same tag. Selecting a row converts the product and appends it to the adapter's items with a
 * transfer count of 1. Unselecting a row removes it by id. Either way the badge is refreshed with
 * the new count.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.convert.ProductConverter;
import app.flow.AppUtils;

import android.view.View;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.Product;
import com.dorsaren.makipos.data.model.ProductRealm;

public final class ProductTransferClickListener implements View.OnClickListener {

  public final ProductTransfersAdapter adapter;
  public final ProductTransfersAdapter$ProductTransferHolder holder;
  public final ProductRealm product;

  public ProductTransferClickListener(ProductTransfersAdapter adapter,
      ProductTransfersAdapter$ProductTransferHolder holder, ProductRealm product) {
    this.adapter = adapter;
    this.holder = holder;
    this.product = product;
  }

  @Override public void onClick(View v) {
    if (holder.itemView.getTag() == null) {
      holder.itemView.setBackgroundColor(adapter.context.getResources().getColor(R.color.colorListItemPressed));
      holder.itemView.setTag(1);
      Product newProduct = ProductConverter.toProductFromRealm(product);
      // A position of -1 makes addProduct set the transfer count to 1, append the item and notify
      // listFragment itself.
      adapter.addProduct(-1, newProduct);

      // A whole count such as 1.0 is shown as "1". A fractional count keeps its decimals.
      if (AppUtils.isWholeNumber(newProduct.getItemToTransfer())) {
        holder.mProductTransfer.setText(String.valueOf(Math.round(newProduct.getItemToTransfer())));
      } else {
        holder.mProductTransfer.setText(String.valueOf(newProduct.getItemToTransfer()));
      }
    } else {
      holder.itemView.setBackgroundColor(adapter.context.getResources().getColor(R.color.colorListItem));
      holder.itemView.setTag(null);
      holder.mProductTransfer.setText("0");
      // The match is by product id, because the list holds converted Product copies and not the
      // row's Realm object.
      int productRealmPosition = adapter.indexOfProductId(product.getId());
      if (productRealmPosition != -1) {
        adapter.items.remove(productRealmPosition);
      }

      // Only this branch notifies listFragment directly, since on the other branch addProduct has
      // already done it.
      adapter.listFragment.updateTransferSize(adapter.items);
    }
    adapter.totalsFragment.updateBadge(adapter.items.size());
  }
}
