/*
 * Sends clicks from PrintersActivity to backActivity for type 0, or to addNewPrinter for any other
 * type.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.PrintersActivity;

import click.ClickListenerBase;

/**
 * Despacha los clics de PrintersActivity según el tipo.
 */
public final class PrintersClickListener extends ClickListenerBase {
    public final int type;
    public final PrintersActivity activity;

    public PrintersClickListener(PrintersActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onViewClicked(View view) {
        PrintersActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.backActivity();
                break;

            // Every value except 0 adds a printer, so an unexpected code never navigates back.
            default:
                activity.addNewPrinter();
                break;
        }
    }
}
