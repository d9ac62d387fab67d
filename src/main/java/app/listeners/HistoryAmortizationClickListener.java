/*
 * Mode 0 leaves the amortization history screen. Any other mode opens a DateRangeFragment that
 * starts with the activity's current start and end dates. Its listener is a
 * HistoryAmortizationReloadListener for the same activity, which calls loadAmortizations.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity;

import java.util.Date;

public final class HistoryAmortizationClickListener implements View.OnClickListener {
    public final int mode;
    public final HistoryAmortizationActivity activity;

    public HistoryAmortizationClickListener(HistoryAmortizationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HistoryAmortizationActivity activity = this.activity;

        switch (mode) {
            case 0:
                int i = activity.DEFAULT_FLAG;
                activity.onBackPressed();
                break;

            default:
                int i2 = activity.DEFAULT_FLAG;
                // The tag check stops a second date dialog from being added when the button is
                // tapped while one is already showing.
                if (activity.getSupportFragmentManager().findFragmentByTag("dialog") == null) {
                    Date start = activity.startDate;
                    Date end = activity.endDate;
                    Bundle arguments = new Bundle();
                    // Both dates go in as Serializable values under "start" and "end". A null date
                    // is stored as null.
                    arguments.putSerializable("start", start);
                    arguments.putSerializable("end", end);
                    DateRangeFragment dialogFragment = new DateRangeFragment();
                    dialogFragment.setArguments(arguments);
                    dialogFragment.listener = new HistoryAmortizationReloadListener(activity);
                    // Adds the dialog fragment under the "dialog" tag and commits it
                    dialogFragment.show(activity.getSupportFragmentManager(), "dialog");
                }
                break;
        }
    }
}
