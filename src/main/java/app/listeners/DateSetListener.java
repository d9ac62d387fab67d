/*
 * Only pickerType 2 is treated as the end of the range; every other value, not just 1, updates the
 * start.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Aplica la fecha elegida al inicio (1) o al fin (2) del rango, manteniendo inicio <= fin.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateRangeFragment owner;
    public final int pickerType;

    public DateSetListener(DateRangeFragment owner, int pickerType) {
        this.owner = owner;
        this.pickerType = pickerType;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DateRangeFragment dateRangeFragment = this.owner;
        dateRangeFragment.getClass();
        // Calendar.getInstance starts at the current instant, and set(year, month, dayOfMonth)
        // changes only the date fields. The stored Date therefore keeps the current time of day,
        // and the comparisons below include it.
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        Date time = instance.getTime();
        if (this.pickerType == 2) {
            dateRangeFragment.setEndDate(time);
            // If the new end is before the start, the start moves onto it and both fields then
            // hold the same Date object. For example, with start day 10, picking end day 5 makes
            // the start day 5.
            if (dateRangeFragment.endDate.getTime() < dateRangeFragment.startDate.getTime()) {
                dateRangeFragment.setStartDate(time);
                return;
            }
            return;
        }
        dateRangeFragment.setStartDate(time);
        // The mirror case: picking start day 25 while the end is day 20 moves the end to day 25,
        // using a fresh Date from the same Calendar.
        if (dateRangeFragment.startDate.getTime() > dateRangeFragment.endDate.getTime()) {
            dateRangeFragment.setEndDate(instance.getTime());
        }
    }
}
