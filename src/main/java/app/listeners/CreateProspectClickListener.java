/*
 * Sends clicks on the prospect-creation screen to its activity, using the action code fixed at
 * construction. Code 0 leaves the screen, and any other code clears the form fields.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;

public final class CreateProspectClickListener implements View.OnClickListener {

    public final CreateProspectActivity activity;
    public final int action;

    public CreateProspectClickListener(CreateProspectActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateProspectActivity host = this.activity;

        switch (action) {
            case 0:
                host.onBackPressed();
                // finish is called after onBackPressed, so the screen closes whatever the
                // activity's own back handling does.
                host.finish();
                break;

            default:
                host.clearFields();
                break;
        }
    }
}
