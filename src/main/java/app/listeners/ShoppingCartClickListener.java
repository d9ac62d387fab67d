/*
 * Handles the shopping cart buttons by action code. Code 0 edits the order comment in a dialog, 1
 * goes back, 2 checks out to customer creation, and any other code asks for confirmation before
 * emptying the cart. Checkout requires a selected due date. It stores the cart's products in the
 * session archive under the current flow type, saves the session, and then opens
 * CreateNewCustomerActivity with the flow type, due date, tax map and an optional comment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.binding.adapters.ReceiptHelper;
import app.storage.PrefsStore;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateNewCustomerActivity;
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;

import java.io.Serializable;

public final class ShoppingCartClickListener implements View.OnClickListener {

    public final int action;
    public final ShoppingCartActivity activity;

    public ShoppingCartClickListener(ShoppingCartActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShoppingCartActivity host = this.activity;

        switch (action) {

            case 0:
                // The dialog opens pre-filled with the current comment, which may be null.
                ReceiptHelper.showEditDialog(host, "Comentario", host.commentary,
                        text -> {
                            host.commentary = text;
                            // The callback is a Kotlin function type, so it must return
                            // Unit.INSTANCE after saving the entered text to host.commentary.
                            return kotlin.Unit.INSTANCE;
                        });
                break;

            case 1:
                host.onBackPressed();
                break;

            case 2:
                // An empty due date stops checkout with an error dialog, before the session is
                // changed or saved.
                if (host.getSelectedDate().isEmpty()) {
                    host.dialog = host.dialogHelper.showMessageDialog(
                            host.getString(R.string.exception_date_due),
                            host, -1, false
                    );
                    host.dialog.show();
                    break;
                }

                // The session is updated and saved through PrefsStore before the next screen
                // opens.
                host.session.getProductsArchive().put(host.flowType, host.collectCartProducts());
                PrefsStore.saveUserSession(host.session);

                Bundle bundle = new Bundle();
                bundle.putString("flow_type", host.flowType);
                bundle.putString("date_venc", host.getSelectedDate());
                bundle.putInt("init_fragment", 6);
                // The cast to Serializable throws ClassCastException if host.taxes is not
                // serializable.
                bundle.putSerializable("map_taxes", (Serializable) host.taxes);
                // COMMENTARY is added only when the comment is non-null and non-empty. Otherwise
                // the bundle has no such key.
                if (host.commentary != null && !host.commentary.isEmpty()) {
                    bundle.putString("COMMENTARY", host.commentary);
                }

                host.openActivity(CreateNewCustomerActivity.class, bundle, true);
                break;

            default:
                // Mostrar dialog para confirmar limpieza
                host.getString(2131951685);
                // Code 10003 and the true flag go to showMessageDialog. The cart is not cleared
                // here; only the confirmation dialog is shown.
                host.dialog = host.dialogHelper.showMessageDialog(
                        host.getString(R.string.warning_cancel_cart),
                        host, 10003,
                        true
                );
                host.dialog.show();
                break;
        }
    }
}
