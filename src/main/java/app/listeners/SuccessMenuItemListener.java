/*
 * Decides what to print when the success screen's print menu item is tapped. It combines two
 * flags: whether the activity holds a printer with its check flag set, and whether the ticket
 * config for the session user enables commands. With both on, a popup offers "Comprobante de pago"
 * or "Comanda". With one on, that kind prints directly, and with neither, nothing happens.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.transfer.PopupMenuItemClickListener;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.dorsaren.makipos.data.storage.TicketConfig;

public final class SuccessMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final SuccessTransactionActivity activity;
    public final UserSession session;

    public SuccessMenuItemListener(SuccessTransactionActivity activity, UserSession session) {
        this.activity = activity;
        this.session  = session;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        SuccessTransactionActivity host = this.activity;

        // Obtener configuración actual de tickets
        TicketConfig ticketConfig =
                PreferencesHelper.getTicketConfigs(host, session.getId());

        Printer printer = host.printer;
        // A null printer counts as printing turned off instead of failing.
        boolean checkPrint = printer != null && printer.isPrinterCheck();
        boolean isPrintEnabled = ticketConfig.getCommands();

        if (checkPrint && isPrintEnabled) {

            View menuAnchor = host.findViewById(R.id.mnu_anchor);
            PopupMenu popupMenu = new PopupMenu(host, menuAnchor);

            // Item ids 1 and 2 identify the two choices that PopupMenuItemClickListener, created
            // with code 2, receives.
            popupMenu.getMenu().add(0, 1, 0, "Comprobante de pago");
            popupMenu.getMenu().add(0, 2, 0, "Comanda");

            popupMenu.setOnMenuItemClickListener(
                    new PopupMenuItemClickListener(host, 2)
            );

            popupMenu.show();

        } else if (checkPrint) {
            // Imprimir ticket normal
            host.printTicket(false);

        } else if (isPrintEnabled) {
            // Imprimir comanda
            host.printTicket(true);
        }

        // true marks the tap as handled in every branch, including when nothing is printed.
        return true;
    }
}
