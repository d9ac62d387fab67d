/*
 * Callback for cancelling, or for transferring one item of a transfer from a given source.
 */
package app.flow;

import com.dorsaren.makipos.data.entity.TransfersEntity;

public interface TransferCallback {
    void onCancel();
    void onTransfer(String from, TransfersEntity transfer, TransfersEntity.ProductTransferEntity item);
}
