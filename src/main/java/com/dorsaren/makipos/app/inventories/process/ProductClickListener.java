/*
 * Handles a tap on a product search row by pushing that row's product into the view model's search
 * state. It reads the holder when the tap happens, not when the listener is built, so a reused row
 * always publishes the product it currently shows.
 */
package com.dorsaren.makipos.app.inventories.process;

import app.inventory.edit.InventoryViewModel;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    public final SearchProductAdapter$SearchProductViewHolder holder;
    public final InventoryViewModel presenter;

    public ProductClickListener(SearchProductAdapter$SearchProductViewHolder searchProductViewHolder, InventoryViewModel inventoryViewModel) {
        this.holder = searchProductViewHolder;
        this.presenter = inventoryViewModel;
    }

    @Override
    public final void onClick(View view) {
        SearchProductAdapter$SearchProductViewHolder searchProductViewHolder = this.holder;
        this.presenter.getSearchState().setValue(searchProductViewHolder.product);
    }
}
