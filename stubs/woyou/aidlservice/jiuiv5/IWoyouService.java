// Stand-in for the Sunmi built-in printer service interface (woyou.aidlservice.jiuiv5.IWoyouService): binder protocol, service side and client proxy.
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The printer commands the app sends. Each call is one binder transaction whose data is the
 * interface token, the arguments, then a callback binder (always null here). Codes 4, 23 and 25
 * carry the callback only and are sent by the app directly: 4 feeds paper, 25 cuts it, and 23 is
 * a command with no printed output.
 */
public interface IWoyouService extends IInterface {
    String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";
    int PRINT_TEXT = 1;
    int LINE_WRAP = 2;
    int SET_ALIGNMENT = 3;
    int FEED_PAPER = 4;
    int SET_FONT_SIZE = 5;
    int PRINT_BITMAP = 6;
    int SEND_RAW_DATA = 7;
    int COMMAND_23 = 23;
    int CUT_PAPER = 25;

    void printText(String text) throws RemoteException;

    void lineWrap(int lines) throws RemoteException;

    void setAlignment(int alignment) throws RemoteException;

    void setFontSize(int size) throws RemoteException;

    void printBitmap(Bitmap bitmap) throws RemoteException;

    void sendRawData(byte[] data) throws RemoteException;

    /** The service side: reads each transaction and calls the matching method. */
    abstract class Stub extends Binder implements IWoyouService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public abstract void feedPaper();

        public abstract void cutPaper();

        /** A command code the printer knows but that prints nothing. */
        public abstract void command(int code);

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 4, 25 and 23 skip enforceInterface in this stub, unlike AIDL-generated stubs,
            // which check the interface token for every call code before dispatching.
            switch (code) {
                case FEED_PAPER:
                    feedPaper();
                    break;
                case CUT_PAPER:
                    cutPaper();
                    break;
                case COMMAND_23:
                    command(code);
                    break;
                // Only the first argument is read; the callback binder that follows it is left
                // unread in this stub, while generated AIDL code reads every argument, callback
                // included.
                case PRINT_TEXT:
                    data.enforceInterface(DESCRIPTOR);
                    printText(data.readString());
                    break;
                case LINE_WRAP:
                    data.enforceInterface(DESCRIPTOR);
                    lineWrap(data.readInt());
                    break;
                case SET_ALIGNMENT:
                    data.enforceInterface(DESCRIPTOR);
                    setAlignment(data.readInt());
                    break;
                case SET_FONT_SIZE:
                    data.enforceInterface(DESCRIPTOR);
                    setFontSize(data.readInt());
                    break;
                case PRINT_BITMAP:
                    data.enforceInterface(DESCRIPTOR);
                    printBitmap(data.readTypedObject(Bitmap.CREATOR));
                    break;
                case SEND_RAW_DATA:
                    data.enforceInterface(DESCRIPTOR);
                    sendRawData(data.createByteArray());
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

        /** The client side: sends each call to the printer's binder. */
        public static class Proxy implements IWoyouService {
            /**
             * In this stub the caller sets this public field; generated AIDL proxies take the
             * binder through their constructor and keep it private.
             */
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // The callback slot is always null in this stub; generated proxies write the
                    // caller's callback binder here.
                    data.writeStrongBinder(null);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void printText(String text) throws RemoteException {
                Parcel data = start();
                data.writeString(text);
                call(PRINT_TEXT, data);
            }

            @Override
            public void lineWrap(int lines) throws RemoteException {
                Parcel data = start();
                data.writeInt(lines);
                call(LINE_WRAP, data);
            }

            @Override
            public void setAlignment(int alignment) throws RemoteException {
                Parcel data = start();
                data.writeInt(alignment);
                call(SET_ALIGNMENT, data);
            }

            @Override
            public void setFontSize(int size) throws RemoteException {
                Parcel data = start();
                data.writeInt(size);
                call(SET_FONT_SIZE, data);
            }

            @Override
            public void printBitmap(Bitmap bitmap) throws RemoteException {
                Parcel data = start();
                data.writeTypedObject(bitmap, 0);
                call(PRINT_BITMAP, data);
            }

            @Override
            public void sendRawData(byte[] bytes) throws RemoteException {
                Parcel data = start();
                data.writeByteArray(bytes);
                call(SEND_RAW_DATA, data);
            }
        }
    }
}
