/*
 * Binds transfer detail rows: each row shows a product's code and name, a rounded quantity, and
 * the origin and destination stock, with the figures picked by transferType. items, activity,
 * transferType, showMenu and, for type 2, quantitiesByProduct keyed by product id must be set
 * before rows bind. Rows are inflated from one layout into
 * TransferToReceiveDetailAdapter$TransferDetailViewHolder, whose views the bind step reads through
 * casts.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.TextFormatUtils;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;
import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransferDetailAdapter extends RecyclerView.Adapter {
    public TransferToReceiveDetailActivity detailActivity;
    public TransferToReceiveDetailActivity activity;
    public List items = new ArrayList();
    /**
     * transferType is unboxed in each comparison while binding, so a null value makes binding
     * throw NullPointerException.
     */
    public Integer transferType;
    public boolean showMenu;
    public final HashMap quantitiesByProduct = new HashMap();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransfersEntity.TransferDetailsEntity entity = (TransfersEntity.TransferDetailsEntity) items.get(position);
        // Even positions take the first colour and odd positions the second, which stripes the
        // list.
        int backgroundColor = position % 2 == 0 ?
                activity.getResources().getColor(2131099795) :
                activity.getResources().getColor(2131099708);
        ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder)
                .smContentView.setBackgroundColor(backgroundColor);
        // A null entity leaves all row text as it was, and a null product leaves only the code and
        // name unchanged.
        if (entity != null) {
            if (entity.getProduct() != null) {
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviProductCode.setText(entity.getProduct().getCode());
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviProductName.setText(entity.getProduct().getName());
            }
            ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviSendQuantity.setText(String.valueOf(Math.round(transferType == 1 ? (float) entity.getCreatedRequestedAmount() : transferType == 4 ? (float) entity.getCreatedRequestedAmount() : transferType == 2 ? (float) entity.getClearanceAmountSent() : transferType == 3 ? (float) entity.getClearanceAmountSent() : (float) entity.getCreatedRequestedAmount())));
            // In the line above, types 2 and 3 show clearanceAmountSent and other types show
            // getCreatedRequestedAmount, rounded by Math.round(float), so 2.5 shows as 3 and 2.4
            // as 2. Below, type 2 shows the editable quantity from quantitiesByProduct, while type
            // 3 hides it and shows the devolution amount.
            if (transferType == 2) {
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).eteQuantity.setVisibility(View.VISIBLE);
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).eteQuantity.setText(String.valueOf(quantitiesByProduct.get(entity.getProductId())));
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviSendQuantityAlready.setText(TextFormatUtils.formatQuantity(entity.getClearanceAmountSent()));
            } else if (transferType == 3) {
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).eteQuantity.setVisibility(View.GONE);
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviSendQuantityAlready.setVisibility(View.VISIBLE);
                ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviSendQuantityAlready.setText(TextFormatUtils.formatQuantity(entity.getDevolution()));
            }
            // Stock defaults to the created-stage pair for types other than 2 and 3. Type 2 uses
            // the clearance pair and type 3 the delivery pair, and the source value is printed as
            // Destino.
            float fStockOrigin = entity.getCreatedStockOrigin();
            float fStockDest = entity.getCreatedStockSource();
            if (transferType == 2) {
                fStockOrigin = entity.getClearanceStockOrigin();
                fStockDest = entity.getClearanceStockSource();
            } else if (transferType == 3) {
                fStockOrigin = entity.getDeliveryStockOrigin();
                fStockDest = entity.getDeliveryStockSource();
            }
            ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).tviOriginDestinyQuantity.setText("Origen: " + TextFormatUtils.formatQuantity(fStockOrigin) + "\n" + "Destino: " +
                    TextFormatUtils.formatQuantity(fStockDest));
        }
        // Menu visibility is set on every bind, in both directions, so a recycled row does not
        // keep an earlier row's menu state.
        if (showMenu) {
            ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).smMenuViewRight.setVisibility(View.VISIBLE);
        } else {
            ((TransferToReceiveDetailAdapter$TransferDetailViewHolder) viewHolder).smMenuViewRight.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses this layout; attachToRoot false leaves it to
        // RecyclerView to add the view.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558804, parent, false);
        return new TransferToReceiveDetailAdapter$TransferDetailViewHolder(this, view);
    }
}
