/*
 * Routes clicks on the signature screen to its activity through ClickListenerBase's handleClick.
 * Mode 0 clears the drawing canvas, 1 saves the signature, and any other mode runs the activity's
 * back handling.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.SignatureActivity;

import click.ClickListenerBase;

public final class SignatureClickListener extends ClickListenerBase {

    public final int mode;
    public final SignatureActivity activity;

    public SignatureClickListener(SignatureActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void handleClick(View v) {
        // Every value other than 0 and 1 falls to the back handling.
        switch (mode) {
            case 0:
                activity.cleanCanvas();
                break;

            case 1:
                activity.saveSignature();
                break;

            default:
                activity.handleBack();
                break;
        }
    }
}
