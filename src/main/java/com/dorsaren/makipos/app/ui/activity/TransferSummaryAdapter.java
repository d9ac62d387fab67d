/*
 * Lists the detail lines of a transfer shown by DetailSummaryTransferActivity, one row per
 * NotificationEntity.Details in details. Each row shows net units as quantity minus devolution,
 * rounded. It also shows the product name with its code in parentheses on the next line, and the
 * source warehouse name, read from the activity's transfer each time a row is bound.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public final class TransferSummaryAdapter extends RecyclerView.Adapter {

    public final DetailSummaryTransferActivity activity;
    /**
     * Filled by callers; every element must be a NotificationEntity.Details, because binding casts
     * each one.
     */
    public List details = new ArrayList();

    public TransferSummaryAdapter(DetailSummaryTransferActivity summaryTransferActivity) {
        this.activity = summaryTransferActivity;
    }

    @Override
    public final int getItemCount() {
        // Gives the same result as details.size().
        if (!details.isEmpty()) {
            return details.size();
        }
        return 0;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderObj, int position) {
        DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder holder = (DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder) holderObj;

        NotificationEntity.Details detail = (NotificationEntity.Details) details.get(position);
        // A detail with no product leaves the row's views as they were, so they keep the text from
        // that holder's previous row.
        if (detail.getProduct() != null) {

            // Example: quantity 10 and devolution 2.5 give 7.5, which shows as 8.
            holder.mTotalUnits.setText(String.valueOf(Math.round(detail.getQuantity() - detail.getDevolution())));
            holder.mTextCode.setText(detail.getProduct().getName() + "\n(" + detail.getProduct().getCode() + ")");
            // The activity's transfer must be set before rows are bound, because it is read on
            // every bind.
            holder.mTextWarehouse.setText(activity.transfer.getWarehouseSourceName());
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558735, parent, false);
        DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder holder = new DetailSummaryTransferActivity$DetailSummaryTransferAdapter$DetailSummaryTransferHolder(view);
        // ButterKnife fills the holder's annotated view fields from the inflated row before the
        // holder is returned.
        ButterKnife.bind(holder, view);
        return holder;
    }
}
