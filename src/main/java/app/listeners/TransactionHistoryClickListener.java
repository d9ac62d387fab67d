/*
 * Dispatches clicks on the transaction history screen through ClickListenerBase's handleClick.
 * Mode 0 prints the ticket through the activity, and any other mode goes back.
 */
package app.listeners;

import android.view.View;

import click.ClickListenerBase;
import com.dorsaren.makipos.app.ui.activity.TransactionHistoryActivity;

public final class TransactionHistoryClickListener extends ClickListenerBase {
    public final TransactionHistoryActivity activity;
    /**
     * Fixed at construction. Every value except 0 selects back, so only mode 0 can start printing.
     */
    public final int mode;

    public TransactionHistoryClickListener(TransactionHistoryActivity transactionHistoryActivity, int i) {
        super();
        this.mode = i;
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final void handleClick(View view) {
        int i = this.mode;
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        switch (i) {
            case 0:
                transactionHistoryActivity.handlePrintTicket();
                return;
            default:
                transactionHistoryActivity.backActivity();
                return;
        }
    }
}
