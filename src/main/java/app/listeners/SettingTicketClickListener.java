/*
 * Forwards clicks on the ticket settings screen to its activity through ClickListenerBase's
 * handleClick. Mode 0 runs the activity's back handling, and any other mode opens the ticket
 * preview.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.SettingTicketActivity;

import click.ClickListenerBase;

public final class SettingTicketClickListener extends ClickListenerBase {

    public final int mode;
    public final SettingTicketActivity activity;

    public SettingTicketClickListener(SettingTicketActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void handleClick(View v) {
        // mode is final, so each listener instance always performs the same one of the two
        // actions.
        switch (mode) {
            case 0:
                activity.handleBackActivity();
                break;

            default:
                activity.handlePreview();
                break;
        }
    }
}
