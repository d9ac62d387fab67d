/*
 * Turns a click on a printer row into a holder action. Type 0 marks that printer as the main one,
 * and any other type deletes it.
 */
package app.adapter;

import android.view.View;

import click.ClickListenerBase;

import com.dorsaren.makipos.app.ui.adapter.PrintersAdapter$ViewHolder;

public final class PrinterClickListener extends ClickListenerBase {
    public final int type;

    public final PrintersAdapter$ViewHolder holder;

    public PrinterClickListener(PrintersAdapter$ViewHolder viewHolder, int i2) {
        super();
        this.type = i2;
        this.holder = viewHolder;
    }

    @Override
    public final void handleClick(View view) {
        // Only 0 selects; every other value deletes.
        switch (this.type) {
            case 0:
                this.holder.checkedAsMain();
                break;
            default:
                this.holder.delete();
                break;
        }
    }
}
