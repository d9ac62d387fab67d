// Stand-in for the Sunmi electronic scale service interface (com.sunmi.electronicscaleservice.ScaleService): binder protocol, service side and client proxy.
package com.sunmi.electronicscaleservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Commands the app sends to the scale: register a weight callback (code 1, its binder) and set
 * the current load as zero (code 2). The scale reports to each callback with transaction 1 of
 * CALLBACK_DESCRIPTOR: net weight in grams, the weight set to zero, then a status whose bit 0
 * means the reading is stable.
 */
public interface ScaleService extends IInterface {
    String DESCRIPTOR = "com.sunmi.electronicscaleservice.ScaleService";
    String CALLBACK_DESCRIPTOR = "com.sunmi.electronicscaleservice.ScaleCallback";
    int REGISTER_CALLBACK = 1;
    int ZERO = 2;

    void registerCallback(IInterface callback) throws RemoteException;

    void zero() throws RemoteException;

    /** The service side: reads each transaction and calls the matching method. */
    abstract class Stub extends Binder implements ScaleService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Registers a callback given as a binder. */
        public abstract void registerCallback(IBinder callback) throws RemoteException;

        @Override
        public void registerCallback(IInterface callback) throws RemoteException {
            registerCallback(callback.asBinder());
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case REGISTER_CALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(data.readStrongBinder());
                    break;
                case ZERO:
                    data.enforceInterface(DESCRIPTOR);
                    zero();
                    break;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }

        /** The client side: sends each call to the scale's binder. */
        public static class Proxy implements ScaleService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(IInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callback == null ? null : callback.asBinder());
                call(REGISTER_CALLBACK, data);
            }

            @Override
            public void zero() throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                call(ZERO, data);
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
