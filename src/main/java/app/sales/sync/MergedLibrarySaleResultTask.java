// Material date picker code that the shrinker merged into app.sales.sync.SaleResultTask (kind 2: the date validator's
// error for a date out of range), moved here unchanged: library code, left out of the build (see README).
package app.sales.sync;

import dates.FormatBig;

public final class MergedLibrarySaleResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long value;

    public MergedLibrarySaleResultTask(final Object target, final int kind, final long value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    private void showDateError(final com.google.android.material.datepicker.f_2 dateHelper, final long date) {
        // Non-breaking spaces inside the formatted date
        final String message = String.format(dateHelper.v, FormatBig.formatDate(date).replace(' ', '\u00a0'));
        dateHelper.r.setError(message);
        dateHelper.a();
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                showDateError((com.google.android.material.datepicker.f_2) target, value);
                break;
        }
    }
}
