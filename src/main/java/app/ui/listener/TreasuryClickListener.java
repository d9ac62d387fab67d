/*
 * Dispatches clicks on the treasury screen to the fragment by kind. Kinds 0 through 5 map to bank,
 * box, printer, close box, menu and create expense, 7 opens the cash box list, and the rest create
 * an income.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CashBoxListActivity;
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment;

import click.ClickListenerBase;

public final class TreasuryClickListener extends ClickListenerBase {

    /**
     * Fixed per view at construction.
     */
    public final int kind;
    public final TreasuryFragment fragment;

    public TreasuryClickListener(TreasuryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // There is no case 6, so kind 6 also lands on the default and creates an income.
        switch (kind) {
            case 0:
                fragment.handleOptionBank();
                return;
            case 1:
                fragment.handleOptionBox();
                return;
            case 2:
                fragment.handlePrinter();
                return;
            case 3:
                fragment.handleCloseBox();
                return;
            case 4:
                fragment.handleOpenMenu();
                return;
            case 5:
                fragment.handleCreateExpense();
                return;
            case 7:
                // The box's closings, page by page, as the closing screen's history button shows them.
                fragment.openActivity(CashBoxListActivity.class, null, true);
                return;
            // Any other kind, including negative values, falls through to creating an income.
            default:
                fragment.handleCreateIncome();
        }
    }
}
