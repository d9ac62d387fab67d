package app.location;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action over an activity, which may be null (then it does nothing). Kind 1 is the label
 * printer screen's "Ir hacia arriba" arrow (app.printer.ui.ContentLambda): it closes the screen.
 */
public final class LocationPermissionRequest implements Function0<Unit> {
    public final Activity activity;
    public final int kind;

    public LocationPermissionRequest(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
