package app.flow;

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
        switch (mode) {
            case 0:
                if (adapter.isEnabled()) return;
                com.bumptech.glide.c_2.q(0, this.context, this.context.getString(R.string.activate_your_bluetooth_and_try_again)).show();
                return;

            default:
                if (adapter.isEnabled()) com.bumptech.glide.c_2.q(0, this.context, "Bluetooth activado").show();
                return;
        }

    }
}
