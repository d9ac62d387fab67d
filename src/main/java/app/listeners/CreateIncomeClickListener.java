/*
 * Routes clicks on the income/expense creation screen to one of five handler methods on
 * CreateIncomeExpenseActivity. The kind value fixed in the constructor picks the handler, so one
 * listener class can serve several views.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity;

import click.ClickListenerBase;

public final class CreateIncomeClickListener extends ClickListenerBase {
    public final int kind;
    public final CreateIncomeExpenseActivity activity;

    public CreateIncomeClickListener(CreateIncomeExpenseActivity createIncomeExpenseActivity, int i) {
        this.kind = i;
        this.activity = createIncomeExpenseActivity;
    }

    @Override
    public final void onViewClick(View view) {
        // Kind is compared against 0 to 3. Each match calls a single activity method and returns,
        // so each click runs exactly one handler.
        switch (this.kind) {
            case 0:
                this.activity.handleCreateIncome();
                return;
            case 1:
                this.activity.handleBack();
                return;
            case 2:
                this.activity.handleDate();
                return;
            case 3:
                this.activity.handleDepositDate();
                return;
            // Any other kind, including a negative one, falls through to handleTakePhoto.
            default:
                this.activity.handleTakePhoto();
                return;
        }
    }
}
