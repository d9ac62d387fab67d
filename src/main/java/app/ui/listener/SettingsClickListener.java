/*
 * Maps a fixed action code to one SettingsFragment handler. Code 0 opens the drawer, codes 1 to 5
 * open the ticket, printer, scanner, ticket-visibility and label-printer settings, and any other
 * code calls onSettingsPressed.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.SettingsFragment;

import click.ClickListenerBase;

public final class SettingsClickListener extends ClickListenerBase {
    /**
     * Any value below 0 or above 5 reaches the default branch.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.fragment.openDrawer();
                return;
            case 1:
                this.fragment.handleSettingTicket();
                return;
            case 2:
                this.fragment.handleSettingPrinters();
                return;
            case 3:
                this.fragment.handleSettingScanner();
                return;
            case 4:
                this.fragment.handleTicketsVisibilityScanner();
                return;
            case 5:
                this.fragment.handleLabelPrinters();
                return;
            default:
                this.fragment.onSettingsPressed();
        }
    }
}
