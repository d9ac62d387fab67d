/*
 * Shows a long toast on the activity when permissions are refused. Id 0 says only that they were
 * denied, and any other id also points the user to the settings.
 */
package app.label.printer;

import android.widget.Toast;
import com.bumptech.glide.ComposeUtils;

import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionDeniedLambda implements Function0 {
    public final int $id;
    public final CreateLabelPrinterActivity activity;

    public PermissionDeniedLambda(CreateLabelPrinterActivity createLabelPrinterActivity, int i) {
        this.$id = i;
        this.activity = createLabelPrinterActivity;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                int i = CreateLabelPrinterActivity.DEFAULT_FLAGS;
                // getClass throws NullPointerException when activity is null, before any toast is
                // built.
                activity.getClass();
                ComposeUtils.makeToast(Toast.LENGTH_LONG, activity, "Permisos denegados").show();
                return Unit.INSTANCE;
            default:
                int i2 = CreateLabelPrinterActivity.DEFAULT_FLAGS;
                activity.getClass();
                ComposeUtils.makeToast(Toast.LENGTH_LONG, activity, "Permisos denegados, para activarlos ir a configuraciones").show();
                return Unit.INSTANCE;
        }
    }
}
