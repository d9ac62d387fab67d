/*
 * Both modes leave the customer update screen. Mode 0 calls onBackPressed and then finish, and any
 * other mode calls only onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.UpdateCustomerActivity;

public final class UpdateCustomerClickListener implements View.OnClickListener {
    public final int mode;
    public final UpdateCustomerActivity activity;

    public UpdateCustomerClickListener(UpdateCustomerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UpdateCustomerActivity activity = this.activity;

        switch (mode) {
            case 0:
                int unused = activity.DEFAULT_VALUE;
                activity.onBackPressed();
                // finish after onBackPressed ends the activity even if back handling alone did not
                // close it.
                activity.finish();
                break;

            default:
                int unused2 = activity.DEFAULT_VALUE;
                activity.onBackPressed();
                break;
        }
    }
}
