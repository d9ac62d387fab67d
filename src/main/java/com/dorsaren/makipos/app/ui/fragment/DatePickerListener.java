/*
 * Handles a day picked in a DatePickerDialog for one of three fragments, chosen by kind: 0
 * dashboard, 1 expenses, any other value transfer summary. Each branch joins year, padded month
 * and padded day with dashes and stores that on the fragment before reloading. The dashboard and
 * expenses branches show a loading state and enqueue a one-day API request when the network is
 * available, or show the no-connection message otherwise. The transfer branch updates its date
 * label and calls loadTransfers directly.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dorsaren.makipos.R;

import app.api.ApiFactory;
import base.BaseFragment;
import view.ExpenseView;
import app.callback.ApiResponseCallback;
import app.callback.DashboardCallback;
import app.callback.ExpenseTypeCallback;
import presenter.TreasuryPresenter;
import app.flow.AppUtils;

/**
 * Calendar selection callbacks: selecting a day rewrites the current date
 * and reloads the fragment data. The kind selects which fragment handles
 * the selection.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    /**
     * Picks the branch in onDateSet and the concrete type the fragment is cast to; a fragment of
     * another type throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public DatePickerListener(BaseFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        switch (kind)
        {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                // DatePicker months are zero-based, hence month + 1; a picker month of 2 is padded
                // as 3.
                String canonical = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils
                        .twoDigitPad(day);
                dashboardFragment.currentDate = canonical;

                if (AppUtils.isNetworkAvailable(dashboardFragment.getActivity()))
                {
                    // Returns the page indicator to the first page before the new dashboard data
                    // arrives.
                    dashboardFragment.pageControl.setPosition(0);
                    ApiResponseCallback presenter = dashboardFragment.presenter;
                    String date = dashboardFragment.currentDate;
                    ((DashboardFragment) presenter.target).showLoading();
                    // The same date is passed as both range bounds, so the request covers one day,
                    // and DashboardCallback delivers the result to the presenter.
                    ApiFactory.api().getDashboard(date, date).enqueue(new DashboardCallback(presenter, 0));
                }
                else
                {
                    dashboardFragment.showError(dashboardFragment.getString(R.string.msg_no_conection));
                }
                return;
            case 1:
                // The label uses day, month, year separated by " . ", while the dashed canonical
                // string below is what the request receives.
                String currentDateString = AppUtils.twoDigitPad(day) + " . " + AppUtils.twoDigitPad(month + 1) + " . " + year;
                String canonicalDate = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils.twoDigitPad(day);

                ExpensesFragment expensesFragment = (ExpensesFragment) fragment;
                expensesFragment.currentDate = canonicalDate;
                expensesFragment.tviDate.setText(currentDateString);
                if (AppUtils.isNetworkAvailable(expensesFragment.getActivity()))
                {
                    TreasuryPresenter presenter = expensesFragment.presenter;
                    String date = expensesFragment.currentDate;
                    ((ExpenseView) presenter.view).showProgress();
                    // As with the dashboard, start and end are the same day; ExpenseTypeCallback
                    // passes the response to the treasury presenter.
                    ApiFactory.api().getExpenses(date, date).enqueue(new ExpenseTypeCallback(presenter, 0));
                }
                else
                {
                    expensesFragment.showError(expensesFragment.getString(R.string.msg_no_conection));
                }
                return;
            default:
                String dateString = AppUtils.twoDigitPad(day) + " . " + AppUtils.twoDigitPad(month + 1) + " . " + year;
                SummaryTransferFragment summaryTransferFragment = (SummaryTransferFragment) fragment;
                summaryTransferFragment.date = year + "-" + AppUtils.twoDigitPad(month + 1) + "-" + AppUtils.twoDigitPad(day);
                // The today label only appears if AppUtils.currentDate() returns the same dashed
                // year-month-day format.
                if (summaryTransferFragment.date.equals(AppUtils.currentDate()))
                {
                    summaryTransferFragment.tviDate.setText(summaryTransferFragment.getResources().getString(R.string.today));
                }
                else
                {
                    summaryTransferFragment.tviDate.setText(dateString);
                }
                // No network check is made in this branch; loadTransfers reads the date field set
                // above.
                summaryTransferFragment.loadTransfers();
                return;
        }
    }
}
