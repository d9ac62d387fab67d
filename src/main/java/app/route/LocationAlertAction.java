/*
 * Function0 that asks for a yes/no confirmation before location is turned off. Under selector 0
 * the message speaks of deliveries, and otherwise it speaks of sales visits. Choosing yes runs
 * onConfirm through ConfirmClickListener, and choosing no only closes the dialog.
 */
package app.route;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationAlertAction implements Function0 {

    public final int selector;
    public final Context context;
    public final Function0 onConfirm;

    @Override
    public final Object invoke() {
        // Any selector other than 0 takes the platform dialog path.
        switch (selector){
            case 0:{
                warningDialog(context, onConfirm);
                return Unit.INSTANCE;}
            default: {
                stopGeoAlerDialog(context, onConfirm);
                return Unit.INSTANCE;}
        }

    }

    private static void warningDialog(Context context, Function0 action) {
        // Selector 0 builds through MaterialAlertDialogBuilder, while the other branch uses the platform
        // AlertDialog.Builder; keep texts and listeners matched when editing either.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage("Si apaga la localizacion, ya no podra continuar con los repartos. ¿Esta seguro que quiere finalizar?");
        builder.setPositiveButton("Si", new ConfirmClickListener(0, action));
        // A null listener adds the button with no callback; the dialog still closes when the
        // button is pressed.
        builder.setNegativeButton("No", (DialogInterface.OnClickListener) null);
        builder.show();
    }

    private static void stopGeoAlerDialog(Context context, Function0 action) {
        // Same structure as warningDialog. ConfirmClickListener with selector 1 behaves like
        // selector 0, so the yes buttons of both dialogs act the same.
        new AlertDialog.Builder(context).setMessage("Si apaga la localizacion, ya no podra continuar con las visitas de ventas. ¿Esta seguro que quiere finalizar?").setPositiveButton((CharSequence)"Si", (DialogInterface.OnClickListener)new ConfirmClickListener(1, action)).setNegativeButton((CharSequence)"No", (DialogInterface.OnClickListener)null).show();
    }

    public LocationAlertAction(Context context, Function0 function0, int i) {
        selector = i;
        this.context = context;
        onConfirm = function0;
    }
}
