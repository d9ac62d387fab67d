/*
 * Prints a label through the shared PrinterClient: an optional leading bitmap, the text, an
 * optional second bitmap and optional devices text, then a paper cut. Between those steps it calls
 * the printer service directly to set alignment 0 and font size 2 and to send a raw binder
 * transaction. Each of those three direct calls re-reads the service and shows a toast instead
 * when it is missing, while the PrinterClient print and cut calls run either way.
 */
package app.flow

import com.dorsaren.makipos.R

import android.widget.Toast

import android.graphics.Bitmap
import android.os.Parcel
import android.os.RemoteException
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import woyou.aidlservice.jiuiv5.IWoyouService.Stub.Proxy as PrinterServiceProxy
import com.dorsaren.makipos.data.model.Printer
import app.callbacks.PrintCallback

class LabelPrintHandler : PrinterConnector {
    constructor(activity: FragmentActivity, printer: Printer) : super(activity, printer)
    /**
     * Only the fragment constructor feeds paper, after the PrinterConnector setup in super.
     */
    constructor(fragment: Fragment, printer: Printer) : super(fragment, printer) {
        PrinterClient.INSTANCE.feedPaper()

    }

    override fun sendToDevice(
        unit: String,
        bitmap: Bitmap?,
        bitmap1: Bitmap?,
        cb: PrintCallback?,
        devices: String?
    ) {
        var printerClient: PrinterClient = PrinterClient.INSTANCE
        if (bitmap != null) {
            printerClient.printBitmap(bitmap)
        }

        val sunMiPrinterService = printerClient.printerService
        // A missing service shows the msg_00030 toast, but the steps below still run, so up to
        // three toasts can appear in one call.
        if (sunMiPrinterService == null) {
            var compose = printerClient.context
            var message = compose.getString(R.string.msg_00030)
            Toast.makeText(compose, message, Toast.LENGTH_LONG).show()
        } else {
            // A RemoteException from the service is logged and printing continues.
            try {
                (sunMiPrinterService as PrinterServiceProxy).setAlignment(0)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }
        printerClient.printText(unit)
        if (bitmap1 != null) {
            printerClient.printBitmap(bitmap1)
        }
        if (devices != null) {
            printerClient.printText(devices)
        }
        val sunMiPrinterServiceStopService = printerClient.printerService
        if (sunMiPrinterServiceStopService == null) {
            var compose = printerClient.context
            var message = compose.getString(R.string.msg_00030)
            Toast.makeText(compose, message, Toast.LENGTH_LONG).show()
        } else {
            try {
                (sunMiPrinterServiceStopService as PrinterServiceProxy).setFontSize(2)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }
        val sunMiPrinterServiceTestService = printerClient.printerService
        if (sunMiPrinterServiceTestService == null) {
            var compose = printerClient.context
            var message = compose.getString(R.string.msg_00030)
            Toast.makeText(compose, message, Toast.LENGTH_LONG).show()
        } else {
            try {
                val proxy = sunMiPrinterServiceTestService as PrinterServiceProxy
                // Raw AIDL transaction 23 on the printer service, sent with a null callback
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                // Parcels come from a pool; the finally block returns both to it even when
                // transact or readException throws.
                try {
                    // The token must match the service's interface descriptor, or the service
                    // rejects the call.
                    data.writeInterfaceToken("woyou.aidlservice.jiuiv5.IWoyouService")
                    data.writeStrongInterface(null)
                    proxy.remote.transact(23, data, reply, 0)
                    // Rethrows any exception the service wrote into the reply; RemoteException is
                    // caught below.
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

        }
        printerClient.cutPaper()
    }


}
