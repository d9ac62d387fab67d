/*
 * Handles clicks on the sales filter screen through ClickListenerBase's onViewClick. Mode 0 calls
 * handleBackActivity and any other mode calls handleFilter.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.FilterSalesActivity;

import click.ClickListenerBase;

public final class FilterSalesClickListener extends ClickListenerBase {
    public final int mode;
    public final FilterSalesActivity activity;

    public FilterSalesClickListener(FilterSalesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        switch (mode) {
            case 0:
                this.activity.handleBackActivity();
                break;

            default:
                this.activity.handleFilter();
                break;
        }
    }
}
