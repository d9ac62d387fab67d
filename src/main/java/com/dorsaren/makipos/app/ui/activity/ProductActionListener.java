/*
 * Carries out an action on one product row, either through handleAction, where mode picks the
 * action, or through onIndexSelected with the id of the chosen entry. Opening the detail goes
 * through the ProductsActivity held by the row's RealmProductAdapter. Deselecting resets the row's
 * background and tag, removes the product from the adapter's items by id, and passes the remaining
 * items to updateCartCount.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.IndexCallback;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.Product;

import java.util.List;

public final class ProductActionListener implements IndexCallback {
    public final int mode;
    public final ProductsActivity$ProductAdapter$ProductViewHolder holder;
    public final Product product;

    public ProductActionListener(ProductsActivity$ProductAdapter$ProductViewHolder holder, Product product, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.product = product;
    }

    public void handleAction() {
        // Mode 1 opens the product detail; every other mode deselects the row.
        switch (this.mode) {
            case 1:
                RealmProductAdapter adapter = this.holder.adapter;
                ProductsActivity activity = (ProductsActivity) adapter.activity;
                // When the adapter has no activity, nothing opens.
                if (activity != null) {
                    activity.openProductDetail(this.product);
                    return;
                }
                return;
            default:
                ProductsActivity$ProductAdapter$ProductViewHolder holder = this.holder;
                holder.mViewProduct.setBackgroundResource(R.drawable.selected_box);
                holder.mViewProduct.setTag(null);
                int productId = this.product.getId();
                RealmProductAdapter adapter2 = holder.adapter;
                // An index of -1 means the product is not in items, so nothing is removed, but the
                // current list still goes to the activity.
                int index = adapter2.indexOfProduct(productId);
                if (index != -1) {
                    ((List) adapter2.items).remove(index);
                }
                ProductsActivity activity2 = (ProductsActivity) adapter2.activity;
                if (activity2 != null) {
                    // updateCartCount receives the adapter's own list, after the removal.
                    activity2.updateCartCount((List) adapter2.items);
                    return;
                }
                return;
        }
    }

    @Override
    public void onIndexSelected(int selectedId) {
        ProductsActivity$ProductAdapter$ProductViewHolder holder = this.holder;
        RealmProductAdapter adapter = holder.adapter;
        Product product = this.product;
        // Only the dialog's two choices act. Edit opens the detail, and delete deselects exactly like the
        // default mode of handleAction. Any other id is ignored.
        if (selectedId != R.string.edit) {
            if (selectedId == R.string.delete) {
                holder.mViewProduct.setBackgroundResource(R.drawable.selected_box);
                holder.mViewProduct.setTag(null);
                int index = adapter.indexOfProduct(product.getId());
                if (index != -1) {
                    ((List) adapter.items).remove(index);
                }
                ProductsActivity activity = (ProductsActivity) adapter.activity;
                if (activity != null) {
                    activity.updateCartCount((List) adapter.items);
                    return;
                }
                return;
            }
            return;
        }
        // Only the edit id reaches this point.
        ProductsActivity activity2 = (ProductsActivity) adapter.activity;
        if (activity2 != null) {
            activity2.openProductDetail(product);
        }
    }
}
