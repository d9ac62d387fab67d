/*
 * Handles dashboard clicks chosen by the action code: 0 is logout and any other code opens the
 * sale manager. Logout first counts pending sale documents in the default Realm. If any exist, it
 * shows a dialog that blocks logout and offers a jump to the outbox. Otherwise it asks the
 * activity's menu helper for the logout confirmation dialog, keeps it in host.dialog and shows it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.compose.routes.AppUtils;
import app.flow.DialogActionListener;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;

import io.realm.Realm;

import java.util.Locale;

public final class DashboardClickListener implements View.OnClickListener {

    public final int action;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardActivity host = this.activity;

        switch (action) {
            case 0: {
                // Propósito: manejar clic en "Logout" validando ventas pendientes

                Realm realm = Realm.getDefaultInstance();
                // The count runs inside try so that the finally block closes the Realm from
                // getDefaultInstance on every path, including when the count throws.
                try {
                    // Contar ventas pendientes
                    long pendingSales = AppUtils.countSaleDocuments(realm);

                    // Bloquear logout si hay ventas pendientes (mayor a 0)
                    if (pendingSales > 0) {
                        // Example: with 3 pending documents the message reads "Existen 3 ventas
                        // que estan pendientes...". The positive button hands control to
                        // DialogActionListener with code 9, and the "Ok" button with no listener
                        // just dismisses the dialog.
                        new AlertDialog.Builder(host)
                                .setTitle(2131951685)
                                .setMessage(String.format(Locale.getDefault(),
                                        "Existen %d ventas que estan pendientes. No puede cerrar sesi\u00f3n hasta que estas se cierren correctamente",
                                        pendingSales))
                                .setNegativeButton("Ok", null)
                                .setPositiveButton("Ir a bandeja de salida",
                                        new DialogActionListener(host, 9))
                                .show();
                        // This return still runs the finally block, so the Realm is closed before
                        // the user answers the dialog.
                        return;
                    }
                } finally {
                    realm.close();
                }

                // Si no hay ventas pendientes mostrar dialogo
                host.getString(2131951685);
                // Code 10002 and the true flag are passed through unchanged to showMessageDialog.
                // The result is stored in host.dialog before being shown.
                host.dialog = host.menuHelper.showMessageDialog(
                        host.getString(R.string.session_menu_dialog_logout),
                        host, 10002,
                        true
                );
                host.dialog.show();
                break;
            }

            default: {
                // Propósito: abrir el gestor de ventas (SaleManagerActivity).
                Intent openSales = new Intent(host, SaleManagerActivity.class);
                host.startActivity(openSales);
                break;
            }
        }
    }
}
