/*
 * Sends print content to the printer held by the shared PrinterManager. If that printer is already
 * connected, a task carrying the content is queued on this object's executor. Otherwise it starts
 * a connection to the printer's address and registers a listener that holds the content.
 */
package app.flow

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.tasks.FirebaseTokenTask
import app.printing.PrinterManager
import app.flow.PrinterConnector
import app.callbacks.PrintCallback
import com.dorsaren.makipos.data.model.Printer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ExecutorPrinter(fragment: Fragment, printer: Printer) : PrinterConnector(fragment, printer) {

    /**
     * Uses a single worker thread, so queued tasks run one at a time in the order they were
     * submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun sendToDevice(content: String, cajaImage: Bitmap?, cortador: Bitmap?, encabezado: PrintCallback?, footer: String?) {
        if (PrinterManager.getInstance(context).isConnected) {
            executor.execute(FirebaseTokenTask(2, this, content))
        } else {
            PrinterManager.getInstance(context).connect(printer.addressDevices)
            PrinterManager.getInstance(context).listeners.add(PrintOnConnectListener(this, content))
        }
    }
}
