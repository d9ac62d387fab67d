/*
 * Runs one of four click behaviours, chosen by an int fixed at construction, wherever a Kotlin
 * no-argument lambda is expected: 0 asks to confirm removing a printer, 1 opens the preferences
 * screen, 2 opens the information screen, and any other value performs a back press. ScreenContent
 * builds one with action 3 as the back action of its detail top bar.
 */
package app.printer.ui;

import app.flow.DialogActionListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.dorsaren.makipos.app.preferences.AppPreferencesActivity;
import com.dorsaren.makipos.app.ui.activity.InformationActivity;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import base.BaseActivity;

public final class ClickAction implements Function0 {
    public final int action;
    public final Context context;

    public ClickAction(Context context, int i2) {
        this.action = i2;
        this.context = context;
    }

    public final Object invoke() {
        switch (this.action) {
            case 0:
                Context context = this.context;
                // A null negative listener makes "No" only close the dialog; just "Si" reaches
                // DialogActionListener, with code 2.
                new AlertDialog.Builder(context).setTitle("Eliminar impresora?").setNegativeButton("No", null).setPositiveButton("Si", new DialogActionListener(context, 2)).show();
                break;
            case 1:
                Context context2 = this.context;
                context2.startActivity(new Intent(context2, AppPreferencesActivity.class));
                break;
            case 2:
                Context context3 = this.context;
                Intent intent = new Intent(context3, InformationActivity.class);
                intent.putExtra("INFO_FLOW", 1);
                context3.startActivity(intent);
                break;
            default:
                Context context4 = this.context;
                // Only a BaseActivity context can be backed out of; for any other context this
                // branch does nothing.
                BaseActivity baseActivity = context4 instanceof BaseActivity ? (BaseActivity) context4 : null;
                if (baseActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = baseActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
