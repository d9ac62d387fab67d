/*
 * Handles two clicks on the expenses screen: kind 0 closes the drawer of the hosting activity,
 * which must be a DashboardActivity. Any other kind opens a date picker preset to the fragment's
 * current date that cannot go past today.
 */
package app.ui.listener;

import android.app.DatePickerDialog;
import android.view.View;

import app.flow.AppUtils;

import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.fragment.DatePickerListener;
import com.dorsaren.makipos.app.ui.fragment.ExpensesFragment;

import java.util.Calendar;

public final class ExpenseClickListener implements View.OnClickListener {

    public final int kind;
    public final ExpensesFragment fragment;

    public ExpenseClickListener(ExpensesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DashboardActivity) fragment.listener).closeDrawer();
                return;
            default:
                fragment.getClass();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Without an attached activity the click does nothing.
                if (fragment.getActivity() != null) {
                    DatePickerDialog datePicker = new DatePickerDialog(fragment.getActivity(), new DatePickerListener(fragment, 1), year, month, day);
                    // Caps selection at now plus one second, so future days cannot be picked.
                    datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000);
                    int[] dateParts = AppUtils.parseDateToInts(fragment.currentDate);
                    // The parsed month is one-based while DatePicker months start at zero, so a
                    // stored month 3 becomes index 2.
                    datePicker.updateDate(dateParts[0], dateParts[1] - 1, dateParts[2]);
                    datePicker.show();
                }
        }
    }
}
