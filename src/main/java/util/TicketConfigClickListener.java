package util;

import android.view.View;
import android.widget.PopupMenu;

import app.transfer.PopupMenuItemClickListener;

import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.storage.TicketConfig;

/**
 * Print button of the sale detail (kind 9). With check printing and commands both on, a popup
 * offers the payment receipt (item 1) or the command ticket (item 2); with only one of them on,
 * that one prints at once.
 */
public final class TicketConfigClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailSalesActivity activity;
    public final TicketConfig ticketConfig;

    public TicketConfigClickListener(int kind, DetailSalesActivity activity, TicketConfig ticketConfig) {
        this.kind = kind;
        this.activity = activity;
        this.ticketConfig = ticketConfig;
    }

    @Override
    public final void onClick(View view) {
        Printer printer = activity.getPrinter();
        // A missing printer counts as check printing being disabled.
        boolean checkPrint = printer != null && printer.isPrinterCheck();
        boolean isPrintEnabled = ticketConfig.getCommands();
        if (checkPrint && isPrintEnabled) {
            PopupMenu popupMenu = new PopupMenu(activity, view);
            popupMenu.getMenu().add(0, 1, 0, "Comprobante de pago");
            popupMenu.getMenu().add(0, 2, 0, "Comanda");
            popupMenu.setOnMenuItemClickListener(new PopupMenuItemClickListener(activity, 1));
            popupMenu.show();
        } else if (checkPrint) {
            activity.printTicket(false);
        } else if (isPrintEnabled) {
            activity.printTicket(true);
        }
    }
}
