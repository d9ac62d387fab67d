package app.flow;

import coroutines.CoroutineLauncher;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.sunmi.electronicscaleservice.ScaleService;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import app.binding.adapters.CounterStore;
import app.device.ScaleConnectionListener;
import woyou.aidlservice.jiuiv5.IWoyouService;
import app.sales5.CartViewModel;
import app.sales5.WeightListener;
import app.weighing.ScaleController;
import kotlin.coroutines.CoroutineContext;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final Object target;
    public final int mode;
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
                if (iBinder != null) {
                    IInterface iInterfaceQueryLocalInterface2 = iBinder.queryLocalInterface("");
                    if (iInterfaceQueryLocalInterface2 != null && iInterfaceQueryLocalInterface2 instanceof IWoyouService) {
                        proxy = (IWoyouService) iInterfaceQueryLocalInterface2;
                    } else {
                        IWoyouService.Stub.Proxy printerProxy = new IWoyouService.Stub.Proxy();
                        proxy = printerProxy;
                        printerProxy.remote = iBinder;
                    }
                }
                ((PrinterClient) target).printerService = proxy;
                return;
            case 1:
                int scaleStubValue = Hb.b_2.e;
                if (iBinder != null) {
                    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.sunmi.electronicscaleservice.ScaleService");
                    if (iInterfaceQueryLocalInterface != null && iInterfaceQueryLocalInterface instanceof ScaleService) {
                        scaleService = (ScaleService) iInterfaceQueryLocalInterface;
                    } else {
                        Hb.a_2 scaleProxy = new Hb.a_2();
                        scaleService = scaleProxy;
                        scaleProxy.e = iBinder;
                    }
                }
                CounterStore weight = (CounterStore) target;
                weight.service = scaleService;
                ScaleConnectionListener weightStatus = (ScaleConnectionListener) weight.listener;
                if (weightStatus != null) {
                    ScaleController device = (ScaleController) weightStatus.controller;
                    WeightListener weightCallback = (WeightListener) device.weightListener;
                    try {
                        ((CounterStore) device.manager).registerCallback(new WeightCallback(device, weightCallback));
                    } catch (RemoteException exception) {
                        exception.printStackTrace();
                    }
                    try {
                        ((CounterStore) device.manager).zero();
                        return;
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                        u6.b_2 crashReporter = u6.b_2.a();
                        crashReporter.d("ACTION", "zero()");
                        crashReporter.b(exception2);
                        return;
                    }
                }
                return;
            default:
                Z6.v_2 activity = (Z6.v_2) target;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) activity.t).size());
                activity.s = new Messenger(iBinder);
                ArrayList pending = new ArrayList();
                ((LinkedBlockingDeque) activity.t).drainTo(pending);
                CoroutineLauncher.launch(Bc.J_2.a((CoroutineContext) activity.r), null, null, new h7.S_2(activity, pending, null), 3);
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
                ScaleConnectionListener connectionListener = (ScaleConnectionListener) counterStore.listener;
                if (connectionListener != null) {
                    ScaleController controller = (ScaleController) connectionListener.controller;
                    controller.connected = false;
                    ((CartViewModel) ((WeightListener) controller.weightListener).viewModel).weightEnabled.i(Boolean.FALSE);
                    return;
                }
                return;
            default:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((Z6.v_2) target).s = null;
                return;
        }
    }
}
