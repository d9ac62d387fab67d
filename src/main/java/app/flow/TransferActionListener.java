package app.flow;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dorsaren.makipos.data.entity.TransfersEntity;

/**
 * Accept buttons of the transfer dialog (kind 0 accept, kind 1 accept-unique): hand the note text,
 * the transfer and the product to the callback, then close the dialog.
 */
public final class TransferActionListener implements View.OnClickListener {
    public final TransferCallback callback;
    public final EditText noteText;
    public final TransfersEntity transfer;
    public final TransfersEntity.ProductTransferEntity productTransfer;
    public final Dialog dialog;
    public final int kind;

    public TransferActionListener(TransferCallback callback, EditText noteText, TransfersEntity transfer,
            TransfersEntity.ProductTransferEntity productTransfer, Dialog dialog, int kind) {
        this.callback = callback;
        this.noteText = noteText;
        this.transfer = transfer;
        this.productTransfer = productTransfer;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        callback.onTransfer(noteText.getText().toString(), transfer, productTransfer);
        dialog.dismiss();
    }
}
