/*
 * Lists the product lines of a transfer and shows, for each line, code, name, a quantity, stock at
 * origin and destination, and any unit conversions in a nested list. transferType is set from
 * outside before binding and decides which quantity and stock fields are read and whether the row
 * offers an editable quantity: only type 1 shows the input, pre-filled from the quantities map
 * that the row's text watcher writes by product id. The activity field must also be set before
 * binding, since it supplies the row colours.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.TextFormatUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ConversionAdapter;

import com.dorsaren.makipos.app.ui.activity.TransferToDeliverDetailActivity;
import com.dorsaren.makipos.data.entity.ItemProductRequestEntity;
import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransferToDeliverDetailAdapter extends RecyclerView.Adapter {
    public TransferToDeliverDetailActivity activity;
    public List items;
    public Integer transferType;
    /**
     * Quantities typed by the user, keyed by product id; they are kept in the adapter so they
     * outlive row recycling and are written back on rebind.
     */
    public final HashMap quantities;

    public TransferToDeliverDetailAdapter() {
        items = new ArrayList<>();
        quantities = new HashMap<>();
    }

    /**
     * Types 1, 2 and 4 use the created requested amount and type 3 uses the clearance amount sent;
     * any other value keeps the requested amount.
     */
    public final float getQuantityByType(TransfersEntity.TransferDetailsEntity mTransferItem) {
        float mQuantity = mTransferItem.getCreatedRequestedAmount();
        if (transferType == 1 || transferType == 4 || transferType == 2) {
            mQuantity = mTransferItem.getCreatedRequestedAmount();
        } else if (transferType == 3) {
            mQuantity = mTransferItem.getClearanceAmountSent();
        }
        return mQuantity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        TransferToDeliverDetailAdapter$TransferDetailViewHolder holder = (TransferToDeliverDetailAdapter$TransferDetailViewHolder) vh;
        TransfersEntity.TransferDetailsEntity mTransfer = ((TransfersEntity.TransferDetailsEntity) items.get(position));
        // Even and odd positions alternate between two colours: position 0 takes the first and
        // position 1 the second.
        int bgColor = (position % 2 == 0) ? activity.getResources().getColor(2131099795) : activity.getResources().getColor(2131099708);
        holder.smContentView.setBackgroundColor(bgColor);
        if (mTransfer != null) {
            if (mTransfer.getProduct() != null) {
                TransfersEntity.ProductTransferEntity product = mTransfer.getProduct();
                holder.tviProductCode.setText(product.getCode());
                holder.tviProductName.setText(product.getName());
            }
            holder.tviSendQuantity.setText(TextFormatUtils.formatQuantity(getQuantityByType(mTransfer)));
            if (transferType == 1) {
                holder.eteQuantity.setVisibility(View.VISIBLE);
                holder.tviSendQuantityAlready.setVisibility(View.GONE);
                if (mTransfer.getProduct() != null) {
                    Float quantity = (Float) quantities.get(mTransfer.getProduct().getId());
                    // A stored quantity is written back into the field, so a rebound row shows
                    // what the user typed.
                    if (quantity != null) {
                        holder.eteQuantity.setText(TextFormatUtils.formatQuantity(quantity));
                    }
                }
            } else if (transferType == 2) {
                holder.eteQuantity.setVisibility(View.INVISIBLE);
                holder.tviSendQuantityAlready.setVisibility(View.VISIBLE);
                holder.tviSendQuantityAlready.setText(TextFormatUtils.formatQuantity(mTransfer.getClearanceAmountSent()));
            } else if (transferType == 3) {
                holder.eteQuantity.setVisibility(View.INVISIBLE);
                holder.tviSendQuantityAlready.setVisibility(View.VISIBLE);
                // Type 3 shows what remains after returns; for example, 10 sent and 3 returned
                // shows 7.
                float mDevolution = mTransfer.getClearanceAmountSent() - mTransfer.getDevolution();
                holder.tviSendQuantityAlready.setText(TextFormatUtils.formatQuantity(mDevolution));
            } else if (transferType == 4) {
                holder.eteQuantity.setVisibility(View.INVISIBLE);
                holder.tviSendQuantityAlready.setVisibility(View.VISIBLE);
                holder.tviSendQuantityAlready.setText("-");
            }
            float originStock = mTransfer.getCreatedStockOrigin();
            float destinyStock = mTransfer.getCreatedStockSource();
            // The stock pair follows the same split by type: created values for 1 and 4, clearance
            // values for 2, delivery values for 3.
            if (transferType == 1 || transferType == 4) {
                originStock = mTransfer.getCreatedStockOrigin();
                destinyStock = mTransfer.getCreatedStockSource();
            } else if (transferType == 2) {
                originStock = mTransfer.getClearanceStockOrigin();
                destinyStock = mTransfer.getClearanceStockSource();
            } else if (transferType == 3) {
                originStock = mTransfer.getDeliveryStockOrigin();
                destinyStock = mTransfer.getDeliveryStockSource();
            }
            // The floats are concatenated directly, so a stock of 12 appears as "12.0".
            holder.tviOriginDestinyQuantity.setText("Origen: " + originStock + "\nDestino: " + destinyStock);
            if (mTransfer.getAdditionalInformation() != null) {
                List<ItemProductRequestEntity.Conversion> conversionsList = mTransfer.getAdditionalInformation().getConversions();
                if (conversionsList != null && !conversionsList.isEmpty()) {
                    holder.recyclerTransferDetail.setVisibility(View.VISIBLE);
                    ConversionAdapter conversionAdapter = new ConversionAdapter(conversionsList);
                    // A new vertical layout manager and a new conversion adapter are set on each
                    // bind, replacing those of the line shown before.
                    holder.recyclerTransferDetail.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), 1, false));
                    holder.recyclerTransferDetail.setAdapter(conversionAdapter);
                } else {
                    holder.recyclerTransferDetail.setVisibility(View.GONE);
                }
            } else {
                holder.recyclerTransferDetail.setVisibility(View.GONE);
            }
        }
        // The right-side menu view is hidden on every bind, null items included.
        holder.smMenuViewRight.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558804, parent, false);
        // The holder receives this adapter so its watcher can reach items and quantities.
        return new TransferToDeliverDetailAdapter$TransferDetailViewHolder(this, view);
    }
}
