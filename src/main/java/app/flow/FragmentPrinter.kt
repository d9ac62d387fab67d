/*
 * Prints a ticket through a printer bound to a fragment's or activity's lifecycle. sendToDevice
 * starts PrintLaunchJob in that scope. PrintLaunchJob swaps printJob so only the newest print
 * runs. The companion builds the ESC/POS driver that PrintTicketJob writes to.
 */
package app.flow

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import encoding.PrinterEncoding
import app.callbacks.PrintCallback
import connection.DeviceConnection
import app.printer.EscPosWriter
import app.printer.PrinterStream
import com.dorsaren.makipos.data.model.Printer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FragmentPrinter : PrinterConnector {

    /**
     * Shared with PrintLaunchJob, which cancels it before starting the next print.
     */
    var printJob: Job? = null
    private val scope: LifecycleCoroutineScope

    /**
     * A null printer throws here.
     */
    constructor(fragment: Fragment, printer: Printer?) : super(fragment, printer!!) {
        this.scope = fragment.lifecycleScope
    }

    constructor(activity: FragmentActivity, printer: Printer?) : super(activity, printer!!) {
        this.scope = activity.lifecycleScope
    }

    override fun sendToDevice(content: String, topImage: Bitmap?, bottomImage: Bitmap?, callback: PrintCallback?, footer: String?) {
        // The print is cancelled with the owner's lifecycle.
        scope.launch {
            PrintLaunchJob(this, this@FragmentPrinter, callback, topImage, content, bottomImage, footer).run()
        }
    }

    companion object {
        fun buildPrinterDriver(owner: FragmentPrinter, dev: DeviceConnection, printer: Printer): EscPosWriter {
            // widthPaper 1 gives 44f, and 32 columns unless font is 1; e.g. widthPaper 1 with font
            // 2 gives 44f/32, any other width gives 65f/48.
            val paperWidth = if (printer.widthPaper == 1L) 44f else 65f
            val column = if (printer.widthPaper == 1L && printer.font != 1L) 32 else 48
            // Internal printers use a GBK session and open the device before the session is
            // attached; others get a CP437 stream.
            val printerDriver = if (printer.isInternalPrinter) {
                val s = PrinterSession(dev, PrinterEncoding("GBK", 6))
                val t = TextPrinter(s, paperWidth, column)
                t.printer = null
                dev.open()
                t.printer = s
                t
            } else {
                EscPosWriter(PrinterStream(dev, PrinterEncoding("CP437", 0)), paperWidth, column)
            }
            return printerDriver
        }
    }
}
