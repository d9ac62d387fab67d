/*
 * Records the quantity typed into a deliver detail row in that adapter's quantities map, keyed by
 * the row's product id, after each change to the text. Rows without a product are ignored.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.TextFormatUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsaren.makipos.data.entity.TransfersEntity;

public final class TransferDeliverQuantityWatcher implements TextWatcher {
    public final TransferToDeliverDetailAdapter$TransferDetailViewHolder holder;

    public TransferDeliverQuantityWatcher(TransferToDeliverDetailAdapter$TransferDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The row is found from the holder's current adapter position, so a recycled holder writes
        // to the item it now shows.
        TransfersEntity.TransferDetailsEntity mTransfer = ((TransfersEntity.TransferDetailsEntity) holder.adapter.items.get(holder.getAbsoluteAdapterPosition()));
        if (mTransfer.getProduct() == null) {
            return;
        }
        try {
            // Empty text and any exception both store 0, so every edited row with a product leaves
            // a value in the map.
            if (!s.toString().equals("")) {
                holder.adapter.quantities.put(mTransfer.getProduct().getId(), TextFormatUtils.parseFloatSafe(s.toString()));
            } else {
                holder.adapter.quantities.put(mTransfer.getProduct().getId(), 0.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.adapter.quantities.put(mTransfer.getProduct().getId(), 0.0F);
        }
    }
}
