/*
 * Handles the start card, the end card and the OK button of DateRangeFragment, with the type code
 * that its onCreateView sets choosing which.
 */
package app.listeners;

import android.view.View;

/**
 * Despacha los clics de DateRangeFragment: elegir fecha de inicio, de fin o aceptar.
 */
public final class DateButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DateRangeFragment owner;

    public DateButtonClickListener(DateRangeFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int value = this.type;
        DateRangeFragment owner = this.owner;
        switch (value) {
            case 0:
                // The second argument reaches DateSetListener, where 2 means the end date and any
                // other value the start date. startDate must be non-null here, which setStartDate
                // ensures once onActivityCreated has run.
                DateRangeFragment dateRangeFragment = owner;
                dateRangeFragment.showDatePicker(dateRangeFragment.startDate, 1);
                break;

            case 1:
                DateRangeFragment dateRangeFragment2 = owner;
                dateRangeFragment2.showDatePicker(dateRangeFragment2.endDate, 2);
                break;

            // Type 2, the OK button, only dismisses the dialog; the chosen dates stay in the
            // fragment's fields.
            default:
                owner.dismiss();
                break;
        }
    }
}
