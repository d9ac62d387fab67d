/*
 * Handles a click on a transfer row by forwarding the holder's transfer to a TransfersListView. An
 * actionType of 0 calls showTransferItem, and any other value calls showTransferDetail. With a
 * null listener the click does nothing beyond reading a holder constant.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.LazyViewModel;
import view.TransfersListView;

import android.view.View;

public final class TransferToDeliverClickListener implements View.OnClickListener {
    /**
     * 0 selects showTransferItem and every other value selects showTransferDetail.
     */
    public final int actionType;
    public final TransferToDeliverAdapter$TransferToDeliverViewHolder holder;
    public final LazyViewModel listener;

    public TransferToDeliverClickListener(TransferToDeliverAdapter$TransferToDeliverViewHolder holder, TransfersListView listener, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        // The given view is stored as a LazyViewModel and cast back in onClick, so a non-null
        // argument must implement both types or construction throws ClassCastException.
        this.listener = (LazyViewModel) listener;
    }

    @Override
    public final void onClick(View v) {
        LazyViewModel l = this.listener;
        TransferToDeliverAdapter$TransferToDeliverViewHolder h = this.holder;
        switch (this.actionType) {
            case 0:
                if (l != null) {
                    ((TransfersListView) l).showTransferItem(h.transfer);
                    return;
                } else {
                    int viewType = TransferToDeliverAdapter$TransferToDeliverViewHolder.DEFAULT_VIEW_TYPE;
                    return;
                }
            default:
                if (l != null) {
                    ((TransfersListView) l).showTransferDetail(h.transfer);
                    return;
                } else {
                    int viewType = TransferToDeliverAdapter$TransferToDeliverViewHolder.DEFAULT_VIEW_TYPE;
                    return;
                }
        }
    }
}
