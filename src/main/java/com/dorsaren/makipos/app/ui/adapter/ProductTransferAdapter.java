/*
 * RecyclerView adapter with two fixed modes, chosen by the constructor. The ArrayList constructor
 * sets type 0 and lists brand names; the no-argument constructor sets type 1 and lists read-only
 * product transfer rows. Every callback switches on type, so counting, creation and binding agree
 * on the layout and holder class. In type 1 the items list starts null and is filled through the
 * public field.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.BrandEntity;
import com.dorsaren.makipos.data.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves two lists: type 0 shows brands, type 1 shows products of a transfer summary.
 */
public final class ProductTransferAdapter extends RecyclerView.Adapter {
    public final int type;
    /**
     * Holds brand entities in type 0 and Product rows in type 1. Assigning it does not notify the
     * adapter.
     */
    public List items;

    /**
     * Type 1 reports zero rows until items is set. Type 0 relies on the list passed to its
     * constructor.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.items == null ? 0 : this.items.size();
        }
    }

    /**
     * Type 0 binds a brand name only into a BrandAdapter$ViewHolder. Type 1 prints each quantity
     * by one rule: a value that AppUtils.isWholeNumber accepts goes through Math.round and prints
     * with no fraction, and any other value prints as it is. So 5.0 shows "5" and 2.5 shows "2.5".
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        switch (this.type) {
            case 0: {
                if (viewHolder instanceof BrandAdapter$ViewHolder) {
                    BrandEntity brandEntity = (BrandEntity) ((ArrayList) this.items).get(n);
                    ((BrandAdapter$ViewHolder) viewHolder).tviBrand.setText(brandEntity.getName());
                    return;
                }
                return;
            }
            default:
        }
        ProductTransferResumeAdapter$ViewHolder holder = (ProductTransferResumeAdapter$ViewHolder) viewHolder;
        if (this.items == null) return;
        Product product = (Product) this.items.get(n);
        if (product == null) return;
        if (AppUtils.isWholeNumber(product.getItemToTransfer())) {
            holder.eteQuantity.setText(String.valueOf(Math.round(product.getItemToTransfer())));
        } else {
            holder.eteQuantity.setText(String.valueOf(product.getItemToTransfer()));
        }
        holder.tviCode.setText(product.getCode());
        if (AppUtils.isWholeNumber(product.getStock())) {
            holder.mProductStockOrigin.setText(String.valueOf(Math.round(product.getStock())));
        } else {
            holder.mProductStockOrigin.setText(String.valueOf(product.getStock()));
        }
        if (AppUtils.isWholeNumber(product.getDestinyStock())) {
            holder.mProductStockDestiny.setText(String.valueOf(Math.round(product.getDestinyStock())));
        } else {
            holder.mProductStockDestiny.setText(String.valueOf(product.getDestinyStock()));
        }
        // The quantity field only displays the amount here, and disabling it on every bind keeps
        // it from being edited.
        holder.eteQuantity.setEnabled(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.type) {
            case 0: {
                View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558720, viewGroup, false);
                BrandAdapter$ViewHolder viewHolder = new BrandAdapter$ViewHolder(view);
                ButterKnife.bind(viewHolder, view);
                return viewHolder;
            }
            default:
        }
        viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558777, viewGroup, false);
        ProductTransferResumeAdapter$ViewHolder viewHolder = new ProductTransferResumeAdapter$ViewHolder(view);
        ButterKnife.bind(viewHolder, view);
        return viewHolder;
    }

    public ProductTransferAdapter() {
        this.type = 1;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public ProductTransferAdapter(ArrayList items) {
        this.type = 0;
        this.items = items;
    }

}
