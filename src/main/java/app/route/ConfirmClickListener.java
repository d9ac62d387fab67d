/*
 * Dialog button listener that runs a stored Function0 when clicked; the dialog and the button
 * index are ignored.
 */
package app.route;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final int selector;
    public final Function0 action;

    public ConfirmClickListener(int i, Function0 function0) {
        selector = i;
        action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both selectors end in action.invoke(). LocationAlertAction uses selector 0 for its
        // Material dialog and selector 1 for its platform dialog.
        switch (selector){
            case 0:{
                geoOrderFragment(action);
                break;}
            default: {
                invoke(action);
            }
        }

    }

    static void geoOrderFragment(Function0 action) {
        action.invoke();
    }

    static void invoke(Function0 action) {
        action.invoke();
    }
}
