/*
 * Checks the Bluetooth adapter's state at the moment it runs and shows a short toast: mode 0 warns
 * only when Bluetooth is off, and any other mode confirms only when it is on.
 */
package app.flow;

import android.widget.Toast;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dorsaren.makipos.R;

public final class BluetoothEnableRunnable implements Runnable {
    public final int mode;
    public final BluetoothAdapter adapter;
    public final Context context;
    public BluetoothEnableRunnable(BluetoothAdapter bluetoothAdapter, Context context, int mode) {
        this.mode = mode;
        this.adapter = bluetoothAdapter;
        this.context = context;
    }
    @Override
    public final void run() {
        // Because isEnabled is read inside run, a runnable that is posted for later reports the
        // adapter state at run time, not the state when it was built.
        switch (mode) {
            case 0:
                if (adapter.isEnabled()) return;
                Toast.makeText(this.context, this.context.getString(R.string.activate_your_bluetooth_and_try_again), Toast.LENGTH_SHORT).show();
                return;

            default:
                if (adapter.isEnabled()) Toast.makeText(this.context, "Bluetooth activado", Toast.LENGTH_SHORT).show();
                return;
        }

    }
}
