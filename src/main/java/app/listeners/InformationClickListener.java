/*
 * Mode 0 leaves the information screen. Mode 1 opens the activity's facebookPage, and any other
 * mode opens its youtubePage, each through a VIEW intent handled by whatever app can view the
 * address.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.InformationActivity;

import java.util.HashMap;

public final class InformationClickListener implements View.OnClickListener {
    public final int mode;
    public final InformationActivity activity;

    public InformationClickListener(InformationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InformationActivity activity = this.activity;

        switch (mode) {
            case 0:
                HashMap unused = activity.entitiesByCountry;
                activity.onBackPressed();
                break;

            case 1:
                HashMap unused2 = activity.entitiesByCountry;
                activity.getClass();

                // A null address makes Uri.parse throw, and startActivity throws when no app can
                // view the address. The exception is only logged, so the tap then does nothing
                // visible.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.facebookPage)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                HashMap unused3 = activity.entitiesByCountry;
                activity.getClass();

                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.youtubePage)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
