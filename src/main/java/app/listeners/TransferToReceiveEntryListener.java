/*
 * Records the quantity entered for a product on the transfer-to-receive detail screen in the
 * activity's quantitiesByProductId, keyed by the product transfer's id. The transfer argument is
 * not used, and cancelling does nothing.
 */
package app.listeners;

import app.flow.TransferCallback;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;
import com.dorsaren.makipos.data.entity.TransfersEntity;

public final class TransferToReceiveEntryListener implements TransferCallback {
    public final TransferToReceiveDetailActivity activity;

    public TransferToReceiveEntryListener(TransferToReceiveDetailActivity transferToReceiveDetailActivity) {
        this.activity = transferToReceiveDetailActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onTransfer(String str, TransfersEntity transfersEntity, TransfersEntity.ProductTransferEntity productTransferEntity) {
        if (productTransferEntity != null) {
            // A null product entry is ignored, and a null quantity is stored as an empty string.
            this.activity.quantitiesByProductId.put(productTransferEntity.getId(), str == null ? "" : str);
        }
    }
}
