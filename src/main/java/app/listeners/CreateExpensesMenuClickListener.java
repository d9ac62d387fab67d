/*
 * Sends expense screen menu clicks to the activity by mode. Mode 0 saves the expense, 1 takes a
 * photo, 2 calls handleModeExpense, and any other value calls handleModeCount. Clicks arrive
 * through ClickListenerBase's onViewClick, not onClick.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity;

import click.ClickListenerBase;

public final class CreateExpensesMenuClickListener extends ClickListenerBase {
    public final int mode;
    public final CreateExpensesActivity activity;

    public CreateExpensesMenuClickListener(CreateExpensesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        switch (mode) {
            case 0:
                this.activity.handleSaveExpense();
                break;

            case 1:
                this.activity.handleTakePhoto();
                break;
            case 2:
                this.activity.handleModeExpense();
                break;
            default:
                this.activity.handleModeCount();
                break;
        }
    }
}
