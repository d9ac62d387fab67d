/*
 * Finishes receiving a transfer when the activity's confirmation callback fires. onTransfer builds
 * one TransferItemRaw for each detail held by the activity, filling it from the detail and from
 * two per-product quantity maps. It then calls setSaveEnabled(TRUE) on the presenter's view, if
 * there is one, and sends the finish request. onCancel only re-enables the activity's start
 * button.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.TransferCallback;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.callback.TransferActionCallback;
import base.BaseActivity;
import view.TransfersView;

import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.rest.entity.raw.TransferActionRaw;
import com.dorsaren.makipos.data.rest.entity.raw.TransferItemRaw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransferReceiveListener implements TransferCallback {
    public final TransferToReceiveDetailActivity activity;

    public TransferReceiveListener(TransferToReceiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransfer(String str, TransfersEntity transfersEntity, TransfersEntity.ProductTransferEntity productTransferEntity) {
        int i = TransferToReceiveDetailActivity.DEFAULT_VALUE;
        TransferToReceiveDetailActivity transferToReceiveDetailActivity = this.activity;
        TransferActionRaw transferActionRaw = new TransferActionRaw();
        ArrayList<TransferItemRaw> arrayList = new ArrayList<>();
        // Every detail of the activity produces exactly one item, in list order. An empty details
        // list sends a request with no items.
        Iterator<TransfersEntity.TransferDetailsEntity> it = ((List<TransfersEntity.TransferDetailsEntity>) transferToReceiveDetailActivity.details).iterator();
        while (it.hasNext()) {
            TransfersEntity.TransferDetailsEntity next = it.next();
            // Each item is created with the activity's startTime.
            TransferItemRaw transferItemRaw = new TransferItemRaw(transferToReceiveDetailActivity.startTime);
            transferItemRaw.setStatus(2);
            transferItemRaw.setBrandId(next.getBrandId());
            transferItemRaw.setProductId(next.getProductId());
            transferItemRaw.setCode(next.getProduct().getCode());
            // The reason value comes from the activity's per-product map, and the devolution value
            // from the adapter's map, both keyed by product id.
            transferItemRaw.setReason(transferToReceiveDetailActivity.quantitiesByProductId.get(next.getProductId()));
            transferItemRaw.setDevolution((Float) transferToReceiveDetailActivity.adapter.quantitiesByProduct.get(next.getProductId()));
            arrayList.add(transferItemRaw);
        }
        transferActionRaw.setDetails(arrayList);
        ApiResponseCallback apiResponseCallback = transferToReceiveDetailActivity.presenter;
        int i2 = transferToReceiveDetailActivity.getTransferId();
        BaseActivity baseActivity = (BaseActivity) apiResponseCallback.target;
        // The view call is skipped when the presenter has no target, but the request below is
        // still sent.
        if (baseActivity != null) {
            ((TransfersView) baseActivity).setSaveEnabled(Boolean.TRUE);
        }
        // The finish request uses the activity's transfer id, and its result is handled by a
        // TransferActionCallback that wraps the presenter.
        ApiFactory.getRangeApi().finishTransfer(i2, transferActionRaw).enqueue(new TransferActionCallback(apiResponseCallback, 2));
    }

    @Override
    public final void onCancel() {
        int i = TransferToReceiveDetailActivity.DEFAULT_VALUE;
        // Cancelling re-enables the start button so the user can try again.
        this.activity.mBtnStart.setEnabled(true);
    }
}
