/*
 * Records the quantity typed into a receive detail row in that adapter's quantitiesByProduct map,
 * keyed by product id. Rows without a product are ignored, and empty text or an exception stores
 * 0.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.TextFormatUtils;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsaren.makipos.data.entity.TransfersEntity;

public final class TransferToReceiveQuantityWatcher implements TextWatcher {
    public final TransferToReceiveDetailAdapter$TransferDetailViewHolder holder;

    public TransferToReceiveQuantityWatcher(TransferToReceiveDetailAdapter$TransferDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs in onTextChanged, so the map is updated on every keystroke; the row is found
        // from the holder's current adapter position.
        TransfersEntity.TransferDetailsEntity mTransfer = ((TransfersEntity.TransferDetailsEntity) holder.adapter.items.get(holder.getAbsoluteAdapterPosition()));
        if (mTransfer.getProduct() == null) {
            return;
        }
        try {
            if (!s.toString().equals("")) {
                float mQuantity = TextFormatUtils.parseFloatSafe(s.toString());
                // Only transfer type 2 stores a typed value, capped at the clearance amount sent:
                // typing 12 when 10 was sent stores 10 and requests a rebind of the row.
                if (holder.adapter.transferType.intValue() == 2) {
                    if (mQuantity <= mTransfer.getClearanceAmountSent()) {
                        holder.adapter.quantitiesByProduct.put(mTransfer.getProduct().getId(), mQuantity);
                    } else {
                        holder.adapter.quantitiesByProduct.put(mTransfer.getProduct().getId(), mTransfer.getClearanceAmountSent());
                        holder.adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                    }
                }
            } else {
                holder.adapter.quantitiesByProduct.put(mTransfer.getProduct().getId(), 0.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.adapter.quantitiesByProduct.put(mTransfer.getProduct().getId(), 0.0F);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
