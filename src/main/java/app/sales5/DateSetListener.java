/*
 * Receives a date picked for one cart item and stores it as that item's expiry date through the
 * holder's CartViewModel.
 */
package app.sales5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PresentViewHolder holder;
    public final ProductCartShop item;

    public DateSetListener(PresentViewHolder presentViewHolder, ProductCartShop productCartShop) {
        this.holder = presentViewHolder;
        this.item = productCartShop;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CartViewModel viewModel = this.holder.getViewModel();
        // The picker's month is zero-based, hence the +1; dayOfMonth 5 with month 2 gives "5/3/"
        // followed by the year, with no zero padding.
        String date = dayOfMonth + "/" + (month + 1) + "/" + year;
        viewModel.setExpiredDate(this.item, date);
    }
}
