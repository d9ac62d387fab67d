/*
 * Saves the ticket visibility settings whenever a bound switch or checkbox changes state. Every
 * mode makes the same saveTicketConfig call, so the mode only tells the listener instances apart.
 * The new checked value is not passed on; saveTicketConfig takes no arguments, so what it saves
 * comes from the activity, not from this callback.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.dorsaren.makipos.app.ui.activity.TicketsVisibilityActivity;

public final class TicketsVisibilityCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TicketsVisibilityActivity activity;
    public final int mode;

    public TicketsVisibilityCheckListener(TicketsVisibilityActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        TicketsVisibilityActivity ticketsVisibilityActivity = this.activity;
        // All six branches, 0 through 4 and the default, do the same thing, so a new mode value
        // still saves without its own case.
        switch (i) {
            case 0:
                ticketsVisibilityActivity.saveTicketConfig();
                return;
            case 1:
                ticketsVisibilityActivity.saveTicketConfig();
                return;
            case 2:
                ticketsVisibilityActivity.saveTicketConfig();
                return;
            case 3:
                ticketsVisibilityActivity.saveTicketConfig();
                return;
            case 4:
                ticketsVisibilityActivity.saveTicketConfig();
                return;
            default:
                ticketsVisibilityActivity.saveTicketConfig();
                return;
        }
    }
}
