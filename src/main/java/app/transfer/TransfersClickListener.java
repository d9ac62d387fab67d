/*
 * Handles the buttons of TransfersActivity, with kind selecting the action. Kind 0 edits an
 * observation and kind 1 closes the screen. Kind 2 empties the saved product list of the current
 * mode before closing, and any other kind asks for confirmation first. All branches work on the
 * single activity passed at construction.
 */
package app.transfer;

import app.flow.DialogActionListener;
import app.binding.adapters.ReceiptHelper;
import app.dispatch.SwitchLambda2;
import app.storage.PrefsStore;

import android.app.AlertDialog;
import android.view.View;

import com.dorsaren.makipos.app.transfer.TransfersActivity;
import com.dorsaren.makipos.data.entity.UserSession;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class TransfersClickListener implements View.OnClickListener {
    public final int kind;
    public final TransfersActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransfersActivity transfersActivity = this.activity;
        switch (this.kind) {
            case 0:
                String str = transfersActivity.errorMessage;
                // A null errorMessage pre-fills the dialog with no text, and the entered value
                // goes to SwitchLambda2 with kind 27.
                ReceiptHelper.showEditDialog(transfersActivity, "Observacion", str != null ? str : "", (kotlin.jvm.functions.Function1) new SwitchLambda2(transfersActivity, 27));
                return;
            case 1:
                int i = TransfersActivity.DEFAULT_ID;
                transfersActivity.finish();
                return;
            case 2:
                // Clears the stored list of the current mode and closes the screen.
                ProductListViewModel productListViewModel = transfersActivity.viewModel;
                ArrayList arrayList = new ArrayList<>();
                UserSession userSession = PrefsStore.getUserSession();
                if (userSession != null) {
                    // Mode ordinal 0 writes the transfer list and 1 the request list. Any other
                    // mode throws NoWhenBranchMatchedException before anything is saved or the
                    // screen closes.
                    int ordinal = productListViewModel.getMode().ordinal();
                    if (ordinal == 0) {
                        userSession.setProductTransfers(ProductListViewModel.toProducts(arrayList));
                    } else if (ordinal == 1) {
                        userSession.setProductReqList(ProductListViewModel.toProducts(arrayList));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                PrefsStore.saveUserSession(userSession);
                transfersActivity.finish();
                return;
            default:
                int i2 = TransfersActivity.DEFAULT_ID;
                transfersActivity.getClass();
                // Si hands control to DialogActionListener with kind 6; No has no listener and
                // only dismisses the dialog.
                new AlertDialog.Builder(transfersActivity).setTitle("Advertencia").setMessage("¿Desea continuar?").setNegativeButton("No", null).setPositiveButton("Si", new DialogActionListener(transfersActivity, 6)).show();
                return;
        }
    }

    public TransfersClickListener(TransfersActivity transfersActivity, int i) {
        this.kind = i;
        this.activity = transfersActivity;
    }
}
