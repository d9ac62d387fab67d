// Stand-in for the Sunmi electronic scale (the device behind com.sunmi.electronicscaleservice.ScaleService): reports a weight set on it.
package com.sunmi.electronicscaleservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The load on the plate is set with setWeight; every change is reported to the registered callbacks. */
public class SunmiScale extends ScaleService.Stub {
    private final List<IBinder> callbacks = new ArrayList<>();
    private int grams;
    private boolean stable = true;
    private int zeroGrams;

    /** Puts a load of the given grams on the plate; stable tells whether the reading has settled. */
    public synchronized void setWeight(int grams, boolean stable) {
        this.grams = grams;
        this.stable = stable;
        report();
    }

    @Override
    public synchronized void registerCallback(IBinder callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
            report();
        }
    }

    @Override
    public synchronized void zero() {
        zeroGrams = grams;
        report();
    }

    private void report() {
        for (IBinder callback : new ArrayList<>(callbacks)) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                data.writeInt(grams - zeroGrams);
                data.writeInt(zeroGrams);
                data.writeInt(stable ? 1 : 0);
                callback.transact(1, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                Log.w("SunmiScale", "Callback failed, dropped", e);
                callbacks.remove(callback);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
