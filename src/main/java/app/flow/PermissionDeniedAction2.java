/*
 * Runs when printer permissions are refused: it shows a long toast and, if a printer setup host
 * was given, finishes that host's activity, then returns Unit. Variant 0 shows a short refusal
 * message. Any other variant also tells the user to enable the permissions in the settings.
 */
package app.flow;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.listeners.PrinterSetupCallback;
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class PermissionDeniedAction2 implements Function0 {
    public final int variant;
    public final FragmentActivity activity;
    /**
     * May be null; in that case only the toast is shown and no activity is finished.
     */
    public final PrinterSetupCallback printerHost;

    public PermissionDeniedAction2(FragmentActivity activity, PrinterSetupCallback printerHost, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.printerHost = printerHost;
    }

    @Override
    public final Object invoke() {
        PrinterSetupCallback printerHost = this.printerHost;
        FragmentActivity activity = this.activity;
        switch (this.variant) {
            case 0: {
                Lazy lazyValue = BluetoothHelper.INSTANCE.getBluetoothPermissions();
                Toast.makeText(activity, "Permisos denegados", Toast.LENGTH_LONG).show();
                if (printerHost != null) {
                    int defaultId = CreatePrinterActivity.DEFAULT_ID;
                    printerHost.getActivity().finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                Lazy lazyValue = BluetoothHelper.INSTANCE.getBluetoothPermissions();
                Toast.makeText(activity, "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG).show();
                if (printerHost != null) {
                    int defaultId = CreatePrinterActivity.DEFAULT_ID;
                    printerHost.getActivity().finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
