/*
 * Shows products in a search list and reports a tapped product to the inventory view model.
 * ListAdapter holds the current list and uses ProductDiffCallback to decide which rows change when
 * a new list is submitted. onCreateViewHolder inflates a row, binds its views and attaches one
 * ProductClickListener. onBindViewHolder then refills that reused holder for each position it is
 * given.
 */
package com.dorsaren.makipos.app.inventories.process;

import app.cart.view.ProductDiffCallback;
import app.flow.DateFormats;
import app.inventory.edit.InventoryViewModel;


import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.model.Product;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class SearchProductAdapter extends ListAdapter {
    /**
     * The adapter only hands this to each row's click listener.
     */
    public final InventoryViewModel presenter;

    public SearchProductAdapter(InventoryViewModel inventoryViewModel) {
        super(ProductDiffCallback.INSTANCE);
        this.presenter = inventoryViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchProductAdapter$SearchProductViewHolder searchProductViewHolder = (SearchProductAdapter$SearchProductViewHolder) viewHolder;
        Product product = (Product) getItem(position);
        // Storing the product on the holder lets the listener publish the item now shown, not the
        // one the row was first created for.
        searchProductViewHolder.product = product;
        // With no URL, null or empty, any pending Glide load on this reused ImageView is cleared
        // first, so an earlier request cannot later overwrite the fallback drawable set next. With
        // a URL, the same drawable serves as placeholder while the image loads, and a cross-fade
        // shows it.
        if (product.getUrlImage() == null || product.getUrlImage().isEmpty()) {
            Glide.with(searchProductViewHolder.itemView.getContext()).clear(searchProductViewHolder.productImage);
            searchProductViewHolder.productImage.setImageResource(2131231096);
        } else {
            ((RequestBuilder) Glide.with(searchProductViewHolder.itemView.getContext()).load(product.getUrlImage()).placeholder(2131231096)).transition(DrawableTransitionOptions.withCrossFade()).into(searchProductViewHolder.productImage);
        }
        searchProductViewHolder.productCode.setText(product.getCode());
        searchProductViewHolder.productName.setText(product.getName());
        // Visibility is set on both paths because holders are reused. A row without `updatedAt`
        // must hide a date left over from a previous item.
        if (product.getUpdatedAt() != null) {
            searchProductViewHolder.productDate.setText(DateFormats.convertIsoToLocal(product.getUpdatedAt()));
            searchProductViewHolder.productDate.setVisibility(View.VISIBLE);
            return;
        }
        searchProductViewHolder.productDate.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int type = SearchProductAdapter$SearchProductViewHolder.viewType;
        SearchProductAdapter$SearchProductViewHolder searchProductViewHolder = new SearchProductAdapter$SearchProductViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558767, viewGroup, false));
        // ButterKnife fills the holder's view fields here; onBindViewHolder dereferences them, so
        // this must run before the holder is returned.
        ButterKnife.bind(searchProductViewHolder, searchProductViewHolder.itemView);
        // Each holder gets a single listener when it is created, and that listener stays correct
        // across recycling.
        searchProductViewHolder.itemView.setOnClickListener(new ProductClickListener(searchProductViewHolder, this.presenter));
        return searchProductViewHolder;
    }
}
