/*
 * Shows a dialog for choosing a start and an end date. onCreateView inflates the layout, wires the
 * two date cards and the OK button to DateButtonClickListener and keeps the two text views.
 * onActivityCreated then loads the "start" and "end" arguments through the setters. Tapping a card
 * opens a DatePickerDialog whose DateSetListener writes the pick back through the same setters.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DispatchingClickListener;

/**
 * Diálogo para elegir un rango de fechas (inicio y fin).
 */
public class DateRangeFragment extends DialogFragment {

    /**
     * Assigned in onCreateView. The setters write to these views, so they must not be called
     * before the view exists.
     */
    public TextView startDateView;
    public TextView endDateView;

    /**
     * Non-null once the setters have run, since both replace null with the current time.
     */
    public Date startDate;
    public Date endDate;

    public HistoryAmortizationReloadListener listener;

    /**
     * Seeds the picker with the given date's year, month and day, and tags it with field so
     * DateSetListener knows which end to update. date must be non-null because Calendar.setTime
     * needs a value.
     */
    public final void showDatePicker(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // create a new DatePickerDialog with values you want to show
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                new DateSetListener(this, field),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Limitar hasta fecha actual
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 2000);
        dialog.show();
    }

    /**
     * Stores date, or the current time when it is null, and shows it as day/month/year without
     * zero padding. Calendar months start at 0, hence the +1, so day 7 of month index 2 shows as
     * 7/3/ followed by the year.
     */
    public final void setEndDate(Date date) {
        if (date == null) {
            endDate = new Date();
        } else {
            endDate = date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        String dateString = calendar.get(Calendar.DAY_OF_MONTH) + "/"
                + (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.YEAR);
        endDateView.setText(dateString);
    }

    /**
     * Same steps as setEndDate for the start of the range; neither setter compares the two dates.
     */
    public final void setStartDate(Date date) {
        if (date == null) {
            startDate = new Date();
        } else {
            startDate = date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        String dateString = calendar.get(Calendar.DAY_OF_MONTH) + "/"
                + (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.YEAR);
        startDateView.setText(dateString);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the arguments without a null check, so the fragment needs a Bundle before it is
        // shown. A missing key yields null and therefore the current time.
        setStartDate((Date) getArguments().getSerializable("start"));
        setEndDate((Date) getArguments().getSerializable("end"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and uses the platform Material light alert dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(2131558542, container, false);

        fragment.findViewById(R.id.date_start_card).setOnClickListener(new DateButtonClickListener(this, 0));

        fragment.findViewById(R.id.date_end_card).setOnClickListener(new DateButtonClickListener(this, 1));

        fragment.findViewById(R.id.btn_cancel).setOnClickListener(new DispatchingClickListener(this, 7));

        fragment.findViewById(R.id.btn_ok).setOnClickListener(new DateButtonClickListener(this, 2));

        startDateView = fragment.findViewById(R.id.date_value_start);
        endDateView = fragment.findViewById(R.id.date_value_end);
        return fragment;
    }
}
