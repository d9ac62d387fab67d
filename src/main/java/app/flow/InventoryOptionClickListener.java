package app.flow;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.transfer.TransferMode;

import com.dorsaren.makipos.app.transfer.TransfersActivity;
import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;

/**
 * The two buttons of InventoryFragment's save-or-transfer dialog (inventory type 2). Kind 0 saves:
 * it closes the dialog and asks for the save confirmation. Kind 1 closes it and opens the
 * transfers screen in transfer mode.
 */
public final class InventoryOptionClickListener implements View.OnClickListener {

    public final InventoryFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public InventoryOptionClickListener(InventoryFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (kind == 0) {
            fragment.showConfirmationDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRANSFER_MODE", TransferMode.TRANSFER);
        fragment.openActivity(TransfersActivity.class, bundle, true);
    }
}
