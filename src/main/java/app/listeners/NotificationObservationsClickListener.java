/*
 * Mode 0 and any other mode both call onBackPressed on the observations activity, so every button
 * built with this listener leaves the screen.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity;

public final class NotificationObservationsClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationObservationsActivity activity;

    public NotificationObservationsClickListener(NotificationObservationsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.activity.onBackPressed();
                break;

            default:
                this.activity.onBackPressed();
                break;
        }
    }
}
