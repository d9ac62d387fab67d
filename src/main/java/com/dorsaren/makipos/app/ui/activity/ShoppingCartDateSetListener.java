/*
 * Receives the date picked in ShoppingCartActivity's picker and gives it to the activity in two
 * forms: a year-month-day value for setSelectedDate and a spaced text shown in textDate.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.flow.AppUtils;

public final class ShoppingCartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ShoppingCartActivity activity;

    public ShoppingCartDateSetListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String dayS = AppUtils.twoDigitPad(dayOfMonth);
            // DatePicker counts months from 0, so the third month arrives as 2 and is shifted to 3
            // before padding, for both outputs.
            int monthNorm = month + 1;
            String monthS = AppUtils.twoDigitPad(monthNorm);
            String formatDate = dayS + " " + "." + " " + monthS + " " + "." + " " + year;
        activity.setSelectedDate(year + "-" + AppUtils.twoDigitPad(monthNorm) + "-" + AppUtils.twoDigitPad(dayOfMonth));
            activity.textDate.setText(formatDate);
    }
}
