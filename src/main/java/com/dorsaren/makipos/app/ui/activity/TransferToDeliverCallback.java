/*
 * Acts on the two outcomes of a transfer action for the deliver-detail activity. onTransfer turns
 * each transfer detail held by the activity into an item with status 1 and the quantity the
 * adapter stores for that product id, and attaches the comment. It then enables saving on the
 * presenter's view and enqueues startTransfer with a callback built around the same presenter.
 * onCancel only re-enables the activity's start button.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.TransferCallback;

import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.rest.entity.raw.TransferActionRaw;
import com.dorsaren.makipos.data.rest.entity.raw.TransferItemRaw;

import app.callback.ApiResponseCallback;
import app.callback.TransferActionCallback;
import app.api.ApiFactory;
import base.BaseActivity;
import view.TransfersView;

import java.util.ArrayList;
import java.util.List;

public final class TransferToDeliverCallback implements TransferCallback {

    public final TransferToDeliverDetailActivity activity;

    public TransferToDeliverCallback(TransferToDeliverDetailActivity view) {
        activity = view;
    }

    @Override
    public final void onTransfer(String comments, TransfersEntity transfer,
                           TransfersEntity.ProductTransferEntity product) {
        TransferActionRaw action = new TransferActionRaw();
        action.setComment(comments);
        ArrayList<TransferItemRaw> details = new ArrayList<>();

        // The transfer and product arguments are not read: items come from activity.details, and
        // every item carries the activity's startTime.
        for (TransfersEntity.TransferDetailsEntity detail : (List<TransfersEntity.TransferDetailsEntity>) activity.details) {
            TransferItemRaw item = new TransferItemRaw(activity.startTime);
            item.setStatus(1);
            item.setProductId(detail.getProductId());
            // The sent quantity is looked up in the adapter's quantities map by product id.
            item.setQuantitySent((Float) activity.adapter.quantities.get(detail.getProductId()));

            details.add(item);
        }
        action.setDetails(details);
        ApiResponseCallback presenter = activity.presenter;
        int transferId = activity.getTransferId();
        // The view comes from the presenter's target, and the setSaveEnabled call is skipped when
        // that target has been cleared.
        BaseActivity presenterView = (BaseActivity) presenter.target;
        if (presenterView != null) {
            ((TransfersView) presenterView).setSaveEnabled(Boolean.TRUE);
        }
        ApiFactory.getRangeApi().startTransfer(transferId, action).enqueue(
                new TransferActionCallback(presenter, 1));
    }

    @Override
    public final void onCancel() {
        activity.mBtnStart.setEnabled(true);
    }
}
