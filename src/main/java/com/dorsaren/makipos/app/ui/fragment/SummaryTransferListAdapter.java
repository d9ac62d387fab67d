/*
 * Binds NotificationEntity transfers to list rows for SummaryTransferFragment. onCreateViewHolder
 * inflates each row into a SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder.
 * onBindViewHolder fills that holder from the entry at its position and reads the fragment's
 * session to choose the direction icon. The notifications list is read when rows are bound, so
 * after it changes the adapter must be notified for the rows on screen to update.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.NotificationEntity;

import java.util.ArrayList;

/**
 * List adapter for the transfers shown by {@link SummaryTransferFragment}.
 */
public final class SummaryTransferListAdapter extends RecyclerView.Adapter {
  public ArrayList<NotificationEntity> notifications = new ArrayList<>();
  public SummaryTransferFragment summaryFragment;
  public final SummaryTransferFragment transferFragment;

  @Override
  public final int getItemCount() {
    return !notifications.isEmpty() ? notifications.size() : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
    View itemView = android.view.LayoutInflater.from(container.getContext()).inflate(2131558794, container, false);
    return new SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder(this, itemView);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
    // A holder of any other type is left as it was.
    if (viewHolder instanceof SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder) {
      SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder holder = (SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder) viewHolder;
      final NotificationEntity entity = notifications.get(adapterPosition);
      // The code joins serie and number with a hyphen, so serie T1 and number 42 show as T1-42.
      holder.mTextCode.setText(entity.getSerie() + "-" + entity.getNumber());
      holder.mTextWarehouse.setText(entity.getWarehouseSourceName());
      holder.mTotalUnits.setText(String.valueOf(entity.getQuantity()));
      // A transfer leaving the session's own warehouse gets one icon, and every other transfer
      // gets the second.
      if (entity.getWarehouseOriginId() == transferFragment.session.getWarWarehousesId()) {
        holder.mImgTransfer.setImageResource(2131231087);
      } else {
        holder.mImgTransfer.setImageResource(2131231044);
      }

      int status = entity.getStatus();
      // Only statuses 1 to 3 set a background. Any other status clears the background the
      // recycled holder may already have.
      switch (status) {
        case 1:
          holder.mImgStatus.setBackgroundResource(2131231092);
          break;
        case 2:
          holder.mImgStatus.setBackgroundResource(2131231088);
          break;
        case 3:
          holder.mImgStatus.setBackgroundResource(2131231035);
          break;
        default:
          holder.mImgStatus.setBackgroundResource(0);
      }
    }

  }

  public SummaryTransferListAdapter(SummaryTransferFragment transferFragment) {
    this.transferFragment = transferFragment;
  }
}
