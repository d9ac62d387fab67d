/*
 * Handles clicks on the transaction filter screen through ClickListenerBase's onViewClick. Mode 0
 * calls the activity's handleBack and any other mode calls handleFilter.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.FilterTransactionActivity;

import click.ClickListenerBase;

public final class FilterTransactionClickListener extends ClickListenerBase {
    public final int mode;
    public final FilterTransactionActivity activity;

    public FilterTransactionClickListener(FilterTransactionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View viewHand) {
        switch (mode) {
            case 0:
                this.activity.handleBack();
                break;

            default:
                this.activity.handleFilter();
                break;
        }
    }
}
