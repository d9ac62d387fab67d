/*
 * Receives weight reports from a scale service over Binder and pushes them into the cart view
 * model's live data. Transaction 1 carries a reading. The descriptor query is answered directly,
 * and any other code goes to Binder's default handling. The first reading also marks the scale as
 * connected and enables weighing in the view model, and this happens only once.
 */
package app.flow;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


import app.sales5.CartViewModel;
import app.sales5.WeightListener;
import app.weighing.ScaleController;

public final class ScaleCallbackStub extends Binder implements IInterface {
    public final ScaleController scale;
    public final WeightListener scaleHolder;

    public ScaleCallbackStub(ScaleController scale, WeightListener scaleHolder) {
        this.scale = scale;
        this.scaleHolder = scaleHolder;
        // Registering this object under the descriptor makes a local interface query for that name
        // return this object.
        this.attachInterface(this, "com.sunmi.electronicscaleservice.ScaleCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Interface descriptor request
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.sunmi.electronicscaleservice.ScaleCallback");
            return true;
        }

        // The three ints must be read in the sender's order; the second one is read only to step
        // past it.
        data.enforceInterface("com.sunmi.electronicscaleservice.ScaleCallback");
        int weight = data.readInt();
        data.readInt();
        int status = data.readInt();
        ScaleController scale = this.scale;
        // The weight arrives in thousandths, so 1250 is formatted as 1.25.
        scale.format.format(weight * 1.0F / 1000.0F);
        WeightListener holder = this.scaleHolder;
        CartViewModel viewModel = holder.viewModel;
        // Bit 0 of status sets weightCaptured. postValue is used because a Binder transaction runs
        // off the main thread.
        viewModel.getWeightCaptured().postValue((status & 1) == 1);
        viewModel.getMWeight().postValue(weight);
        if (!scale.connected) {
            scale.connected = true;
            holder.viewModel.getWeightEnabled().postValue(Boolean.TRUE);
        }

        reply.writeNoException();
        return true;
    }
}
