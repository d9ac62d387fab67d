/*
 * Writes a date picked in a DatePickerDialog into the owning activity as a year-month-day string
 * and shows it in that activity's text view. The owner is cast by mode, so a wrong owner throws
 * ClassCastException; field values other than 1 and 2 change nothing.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;
import base.BaseActivity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Date-selection callback shared by {@link CreateIncomeExpenseActivity} ({@link #mode} 0)
 * and {@link InventoryFatherActivity} (any other mode). {@link #field} tells which date the
 * picker was opened for ({@code 1} = the document or start date, {@code 2} = the cheque or
 * end date).
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final int mode;
    public final BaseActivity owner;
    public final int field;

    public DatePickerListener(BaseActivity owner, int field, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        switch (mode) {
            case 0: {
                CreateIncomeExpenseActivity activity = (CreateIncomeExpenseActivity) owner;
                if (field == 1) {
                    // DatePicker months start at 0, hence month + 1.
                    activity.date = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils.twoDigitPad(day);
                    activity.textDate.setText(activity.date);
                } else if (field == 2) {
                    activity.dateReference = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils.twoDigitPad(day);
                    activity.textChequeDate.setText(activity.dateReference);
                }
                break;
            }
            default: {
                InventoryFatherActivity activity = (InventoryFatherActivity) owner;
                // Shown as day . month . year with spaced dots, while the stored initDate and
                // endDate use year-month-day.
                String displayDate = AppUtils.twoDigitPad(day) + " . " + AppUtils.twoDigitPad(month + 1) + " . " + year;
                if (field == 1) {
                    activity.initDate = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils.twoDigitPad(day);
                    activity.tviInitCalendar.setText(displayDate);
                    // Picking the start date also sets loading; picking the end date sets
                    // selectAll instead.
                    activity.loading = true;
                } else if (field == 2) {
                    activity.endDate = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils.twoDigitPad(day);
                    activity.tviEndCalendar.setText(displayDate);
                    activity.selectAll = true;
                }
                break;
            }
        }
    }
}
