/*
 * Dispatches clicks on the treasury detail screen through ClickListenerBase's handleClick. Mode 0
 * runs the activity's back handling and any other mode runs its filter handling.
 */
package app.listeners;

import android.view.View;

import click.ClickListenerBase;
import com.dorsaren.makipos.app.ui.activity.DetailTreasuryActivity;

public final class DetailTreasuryClickListener extends ClickListenerBase {
    public final DetailTreasuryActivity activity;
    /**
     * Fixed at construction; only 0 is distinct, and every other value, negatives included,
     * selects the filter action.
     */
    public final int mode;

    public DetailTreasuryClickListener(DetailTreasuryActivity detailTreasuryActivity, int i) {
        super();
        this.mode = i;
        this.activity = detailTreasuryActivity;
    }

    @Override
    public final void handleClick(View view) {
        int i = this.mode;
        DetailTreasuryActivity detailTreasuryActivity = this.activity;
        switch (i) {
            case 0:
                detailTreasuryActivity.handleBackActivity();
                return;
            default:
                detailTreasuryActivity.handleFilterActivity();
                return;
        }
    }
}
