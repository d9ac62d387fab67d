package app.flow

import android.graphics.Bitmap
import androidx.preference.PreferenceManager
import app.callbacks.PrintCallback
import app.connection.NetworkDevice
import app.imaging.ImageRasterizer
import app.printer.EscPosWriter
import com.dorsaren.makipos.data.model.PrinterTypeConnection

internal class PrintTicketJob(
    private val owner: FragmentPrinter,
    private val device: PrintCallback?,
    private val topImage: Bitmap?,
    private val body: String,
    private val bottomImage: Bitmap?,
    private val footer: String?,
) {

    /**
     * Exceptions are only logged. The driver is closed in finally on every path where it was
     * built.
     */
    suspend fun run() {
        var printerDriver: EscPosWriter? = null

        try {
            val printer = owner.printer
            val dev = when (printer.typeConnection) {
                // Printers without a connection (NONE) are not handled here; nothing is printed.
                PrinterTypeConnection.NONE -> return
                PrinterTypeConnection.BLUETOOTH -> OrderPrinting.findPrinter(printer.addressDevices)
                // Raw TCP printing on port 9100.
                PrinterTypeConnection.NETWORK -> NetworkDevice(5, false).apply {
                    this.socket = null
                    this.address = printer.addressDevices
                    this.port = 9100
                    this.timeout = 30
                }
                // USB printers need a non-null callback; a null one throws and the exception is
                // logged.
                PrinterTypeConnection.USB -> device!!
            }

            printerDriver = FragmentPrinter.buildPrinterDriver(owner, dev, printer)

            val sb = StringBuilder()
            topImage?.let {
                // Images are rasterized by the same driver and centered with the [C] tag.
                sb.append("[C]<img>${ImageRasterizer.convert(printerDriver, it)}</img>\n")
            }
            sb.append(body)
            bottomImage?.let {
                sb.append("[C]<img>${ImageRasterizer.convert(printerDriver, it)}</img>\n")
            }
            footer?.let {
                sb.append("[L]$it\n")
            }

            val prefs = PreferenceManager.getDefaultSharedPreferences(owner.context)
            if (!prefs.getBoolean("remove_end_offset_printer", false)) {
                // Unless "remove_end_offset_printer" is set, the text is parsed and followed by
                // blank lines so it clears the cutter. Otherwise it is parsed with no feed after it.
                printerDriver.printText(sb.toString()).feed(15, "[L]\n[L]\n[L]\n")
            } else {
                printerDriver.printText(0, sb.toString())
            }

            try {
                // Keeps the connection open for 1.5 s before close, so the printer can take in the
                // data.
                Thread.sleep(1500)
            } catch (ignored: Exception) {
                // ignore
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            printerDriver?.close()
        }
    }
}
