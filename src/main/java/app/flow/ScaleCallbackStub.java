package app.flow;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.text.DecimalFormat;

import scale.ScaleReader;
import viewmodel.ScaleHolder;
import viewmodel.ScaleViewModel;

public final class ScaleCallbackStub extends Binder implements IInterface {
    public final ScaleReader scale;
    public final ScaleHolder scaleHolder;

    public ScaleCallbackStub(ScaleReader scale, ScaleHolder scaleHolder) {
        this.scale = scale;
        this.scaleHolder = scaleHolder;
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

        data.enforceInterface("com.sunmi.electronicscaleservice.ScaleCallback");
        int weight = data.readInt();
        data.readInt();
        int status = data.readInt();
        ScaleReader scale = this.scale;
        ((DecimalFormat) scale.value).format(weight * 1.0F / 1000.0F);
        ScaleHolder holder = this.scaleHolder;
        ScaleViewModel viewModel = (ScaleViewModel) holder.viewModel;
        viewModel.seller_name.setValue((status & 1) == 1);
        viewModel.barcodeScanned.setValue(weight);
        if (!scale.PERMISSION_REQUEST) {
            scale.PERMISSION_REQUEST = true;
            ((ScaleViewModel) holder.viewModel).scaleWeightChanged.setValue(Boolean.TRUE);
        }

        reply.writeNoException();
        return true;
    }
}
