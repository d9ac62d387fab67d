/*
 * Handles two clicks on a SummaryTransferFragment. Action 0 closes the dashboard drawer, and any
 * other action opens a date picker set to the fragment's current date, whose result goes to
 * DatePickerListener with code 2.
 */
package app.ui.listener;

import android.app.DatePickerDialog;
import android.view.View;

import app.flow.AppUtils;

import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.fragment.DatePickerListener;
import com.dorsaren.makipos.app.ui.fragment.SummaryTransferFragment;

import java.util.Calendar;

public final class TransferDateClickListener implements View.OnClickListener {
    public final int action;
    public final SummaryTransferFragment fragment;

    public TransferDateClickListener(SummaryTransferFragment summaryTransferFragment, int i) {
        this.action = i;
        this.fragment = summaryTransferFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                ((DashboardActivity)this.fragment.listener).closeDrawer();
                return;
            default:
                final SummaryTransferFragment fragment = this.fragment;
                final Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog is
                // first built on today, with a zero-based month.
                final int value = instance.get(1);
                final int value2 = instance.get(2);
                final int value3 = instance.get(5);
                // Without an activity, no dialog is shown and the click does nothing.
                if (fragment.getActivity() != null) {
                    final DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getActivity(), new DatePickerListener(fragment, 2), value, value2, value3);
                    // The max date is now plus one second, so no later day can be picked.
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000L);
                    final int[] dateToInts = AppUtils.parseDateToInts(fragment.date);
                    // The parsed date has a one-based month, hence the minus one: a date in month
                    // 3 reaches the picker as 2.
                    datePickerDialog.updateDate(dateToInts[0], dateToInts[1] - 1, dateToInts[2]);
                    datePickerDialog.show();
                    return;
                }
                break;
        }
    }
}
