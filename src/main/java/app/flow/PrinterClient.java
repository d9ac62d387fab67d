/*
 * Sends print jobs to a bound printer service through one shared instance. Its connection handler
 * stores the service in printerService when the bind succeeds and clears it on disconnect, so
 * every method first checks that field. printBitmap, printText and feedPaper then show a toast
 * through context, which must be set beforehand. Remote failures are only printed and never reach
 * the caller.
 */
package app.flow;

import android.widget.Toast;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorsaren.makipos.R;

import woyou.aidlservice.jiuiv5.IWoyouService;

public final class PrinterClient {
    public Context context;
    /**
     * Mode 0 makes the handler treat this object as the printer client whose printerService it
     * sets and clears.
     */
    public final ServiceConnectionHandler connection = new ServiceConnectionHandler(this, 0);
    public IWoyouService printerService;

    public final void printBitmap(Bitmap bitmap) {
        if (printerService == null) {
            Toast.makeText(context, context.getString(R.string.service_disconnected), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ((IWoyouService.Stub.Proxy) printerService).setAlignment(1);
            ((IWoyouService.Stub.Proxy) printerService).printBitmap(bitmap);
            ((IWoyouService.Stub.Proxy) printerService).lineWrap(1);
        } catch (RemoteException exception) {
            exception.printStackTrace();
        }
    }

    public final void printText(String text) {
        if (printerService == null) {
            Toast.makeText(context, context.getString(R.string.service_disconnected), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ((IWoyouService.Stub.Proxy) printerService).sendRawData(new byte[]{});
            ((IWoyouService.Stub.Proxy) printerService).sendRawData(new byte[]{});
            ((IWoyouService.Stub.Proxy) printerService).printText(text);
            ((IWoyouService.Stub.Proxy) printerService).lineWrap(1);
        } catch (RemoteException exception) {
            exception.printStackTrace();
        }
    }

    public final void feedPaper() {
        if (printerService == null) {
            Toast.makeText(context, context.getString(R.string.service_disconnected), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            IWoyouService.Stub.Proxy proxy = (IWoyouService.Stub.Proxy) printerService;
            // Raw binder transaction 4 without a callback
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(IWoyouService.DESCRIPTOR);
                data.writeStrongInterface(null);
                proxy.remote.transact(4, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException exception) {
            exception.printStackTrace();
        }
    }

    public final void cutPaper() {
        // Unlike the other methods, this one returns silently when the service is missing and
        // shows no toast, so it does not need context.
        if (printerService == null) {
            return;
        }
        try {
            IWoyouService.Stub.Proxy proxy = (IWoyouService.Stub.Proxy) printerService;
            // Raw binder transaction 25 without a callback
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(IWoyouService.DESCRIPTOR);
                data.writeStrongInterface(null);
                // The call takes the same form as in feedPaper, only with transaction code 25.
                proxy.remote.transact(25, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Shared instance created when the class loads; its context is still null at that point.
     */
    public static final PrinterClient INSTANCE = new PrinterClient();
}
