/*
 * Forwards a click to the inventory fragment's connection handlers: kind 0 calls handleConnected
 * and any other kind calls handleDisconnected.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.InventoryFragment;

import click.ClickListenerBase;

public final class ConnectionClickListener extends ClickListenerBase {

    /**
     * Fixed at construction; only 0 is treated specially.
     */
    public final int kind;
    public final InventoryFragment fragment;

    public ConnectionClickListener(InventoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.handleConnected();
                return;
            default:
                fragment.handleDisconnected();
        }
    }
}
