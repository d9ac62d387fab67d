/*
 * Forwards shopping-cart clicks to the activity through ClickListenerBase's handleClick. Mode 0
 * calls handleCalendar, and any other mode calls changePrice.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;

import click.ClickListenerBase;

public final class ShoppingCartActionListener extends ClickListenerBase {

    public final int mode;
    public final ShoppingCartActivity activity;

    public ShoppingCartActionListener(ShoppingCartActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void handleClick(View v) {
        // mode is final, so each listener instance always triggers the same one of the two
        // actions.
        switch (mode) {
            case 0:
                activity.handleCalendar();
                break;

            default:
                activity.changePrice();
                break;
        }
    }
}
