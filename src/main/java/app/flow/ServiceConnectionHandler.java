/*
 * Receives bind results for two services and, depending on mode, stores a usable interface on the
 * target object. In mode 0 the target is a PrinterClient, and its printerService is set on connect
 * and cleared on disconnect. In mode 1 the target is a CounterStore. On connect it stores the
 * scale interface and, if a listener is attached, registers a weight callback and zeroes the
 * scale. On disconnect it clears the interface, marks the controller disconnected and posts false
 * to the weight-enabled value. Any other mode does nothing.
 */
package app.flow;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sunmi.electronicscaleservice.ScaleService;

import app.binding.adapters.CounterStore;
import app.device.ScaleConnectionListener;
import woyou.aidlservice.jiuiv5.IWoyouService;
import app.sales5.WeightListener;
import app.weighing.ScaleController;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final Object target;
    public final int mode;
    /**
     * obj must be a PrinterClient for mode 0 and a CounterStore for mode 1, because both callbacks
     * cast it without checking.
     */
    public ServiceConnectionHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IWoyouService proxy = null;
        Object scaleService = null;
        switch (mode) {
            case 0:
                String stubVersion = IWoyouService.DESCRIPTOR;
                // A null binder leaves proxy null, so the printer client is marked as not
                // connected.
                if (iBinder != null) {
                    IInterface iInterfaceQueryLocalInterface2 = iBinder.queryLocalInterface("");
                    if (iInterfaceQueryLocalInterface2 != null && iInterfaceQueryLocalInterface2 instanceof IWoyouService) {
                        proxy = (IWoyouService) iInterfaceQueryLocalInterface2;
                    } else {
                        // When the binder has no matching local interface, the service lives in
                        // another process, so a proxy is wrapped around the raw binder.
                        IWoyouService.Stub.Proxy printerProxy = new IWoyouService.Stub.Proxy();
                        proxy = printerProxy;
                        printerProxy.remote = iBinder;
                    }
                }
                ((PrinterClient) target).printerService = proxy;
                return;
            case 1:
                String scaleStubVersion = ScaleService.DESCRIPTOR;
                if (iBinder != null) {
                    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.sunmi.electronicscaleservice.ScaleService");
                    if (iInterfaceQueryLocalInterface != null && iInterfaceQueryLocalInterface instanceof ScaleService) {
                        scaleService = (ScaleService) iInterfaceQueryLocalInterface;
                    } else {
                        ScaleService.Stub.Proxy scaleProxy = new ScaleService.Stub.Proxy();
                        scaleService = scaleProxy;
                        scaleProxy.remote = iBinder;
                    }
                }
                CounterStore weight = (CounterStore) target;
                weight.service = scaleService;
                // Without a listener only the interface is stored, and no callback is registered
                // and no zeroing happens.
                ScaleConnectionListener weightStatus = weight.listener;
                if (weightStatus != null) {
                    ScaleController device = weightStatus.controller;
                    WeightListener weightCallback = device.weightListener;
                    // A failed registration is only printed, and zeroing is still attempted
                    // afterwards.
                    try {
                        ((CounterStore) device.manager).registerCallback(new ScaleCallbackStub(device, weightCallback));
                    } catch (RemoteException exception) {
                        exception.printStackTrace();
                    }
                    try {
                        ((CounterStore) device.manager).zero();
                        return;
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                        // A failed zero() is also sent to Crashlytics as a non-fatal report,
                        // tagged with the ACTION key so the failing call can be told apart.
                        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                        crashReporter.setCustomKey("ACTION", "zero()");
                        crashReporter.recordException(exception2);
                        return;
                    }
                }
                return;
            // The other modes were Firebase Sessions' own SessionLifecycleClient connection, merged here by the
            // shrinker; the app builds this handler only with modes 0 (printer) and 1 (scale).
            default:
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 0:
                ((PrinterClient) target).printerService = null;
                return;
            case 1:
                CounterStore counterStore = (CounterStore) target;
                counterStore.service = null;
                ScaleConnectionListener connectionListener = counterStore.listener;
                if (connectionListener != null) {
                    ScaleController controller = connectionListener.controller;
                    controller.connected = false;
                    // The weight-enabled value is set to false, so its observers learn that the
                    // scale is gone.
                    controller.weightListener.viewModel.getWeightEnabled().postValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
