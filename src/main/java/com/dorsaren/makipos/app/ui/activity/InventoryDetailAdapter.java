/*
 * RecyclerView adapter for inventory detail rows, each bound from one InventoryDetail in items.
 * Rows are inflated into DetailInventoryActivity's view holder and bound with ButterKnife.
 * onBindViewHolder writes product code, name and auto barcode into one text, then sets brand,
 * stock and computed count, clearing each view whose data is missing.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;

import java.util.ArrayList;
import java.util.List;

public final class InventoryDetailAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case the adapter reports zero rows.
     */
    public ArrayList<InventoryDetailResponse.InventoryDetail> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder holder = new DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558734, parent, false));
        // Binding here, once per holder, fills its view fields before any onBindViewHolder call
        // uses them.
        ButterKnife.bind(holder, holder.itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder viewHolder = (DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder) holder;
        InventoryDetailResponse.InventoryDetail item = this.items.get(i);
        // Rows with a null item or product show empty texts, so nothing from the recycled holder
        // remains.
        if (item != null && item.getProduct() != null) {
            // Null and empty values both become "", because concatenating a null would print
            // "null".
            String code = (item.getProduct().getCode() == null || item.getProduct().getCode().equals("")) ? "" : item.getProduct().getCode();
            String name = (item.getProduct().getName() == null || item.getProduct().getName().equals("")) ? "" : item.getProduct().getName();
            String autoBarcode = (item.getProduct().getAutoBarcode() == null || item.getProduct().getAutoBarcode().equals("")) ? "" : item.getProduct().getAutoBarcode();
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            builder.append(code);
            builder.append(")\n");
            // For example, code "A1", name "Bolt" and no barcode give "(A1)\nBolt\n", which is
            // three lines with an empty last one.
            viewHolder.tviName.setText(builder.toString() + name + "\n" + autoBarcode);
            // A present brand must have a non-null name. Brand, stock and count are set when
            // present, otherwise they are cleared.
            if (!(item.getBrand() == null || item.getBrand().getName().equals(""))) {
                viewHolder.tviBrand.setText(item.getBrand().getName());
            } else {
                viewHolder.tviBrand.setText("");
            }
            if (item.getStock() != null) {
                viewHolder.tviStock.setText(String.valueOf(item.getStock()));
            } else {
                viewHolder.tviStock.setText("");
            }
            if (item.getComputed() != null) {
                viewHolder.tviCount.setText(String.valueOf(item.getComputed()));
            } else {
                viewHolder.tviCount.setText("");
            }
        } else {
            viewHolder.tviName.setText("");
            viewHolder.tviBrand.setText("");
            viewHolder.tviStock.setText("");
            viewHolder.tviCount.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be attached before items is assigned.
        List<InventoryDetailResponse.InventoryDetail> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
