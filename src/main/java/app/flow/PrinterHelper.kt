package app.flow

import android.bluetooth.BluetoothAdapter
import android.content.Context
import app.printing.EventReceiver
import com.dorsaren.makipos.data.model.PrinterTypeConnection
import connection.BluetoothConnection
import java.util.concurrent.Executors

/**
 * Bluetooth printer link of the ticket screens. It connects over the serial port profile to the
 * main Bluetooth printer (or the address given to [connect]), reports the link state through
 * [MessageHandler] to the [dispatcher], and sends ticket text; text printed while not connected
 * waits in [pendingText] and goes out once the link is up. The companion flags carry the printer
 * settings between screens.
 */
class PrinterHelper(@JvmField val context: Context, @JvmField var dispatcher: PrinterStateListener?) {
    /** 0 none, 1 connected, 2 connecting, 3 lost or failed. */
    @JvmField var state = 0
    @JvmField var pendingText: String? = null
    /** Device discovery of the printer form: found devices go to the dispatcher's screen. */
    @JvmField val receiver = EventReceiver(this, 1)
    private var link: BluetoothConnection? = null
    private val handler = MessageHandler(this)
    private var worker = Executors.newSingleThreadExecutor()

    constructor(context: Context) : this(context, null) {
        val main = AppUtils.findMainPrinter(true)
        if (main != null && main.typeConnection == PrinterTypeConnection.BLUETOOTH && isBluetoothEnabled()) {
            connect(main.addressDevices)
        }
    }

    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    fun isConnected(): Boolean = state == 1

    /** Bluetooth is on, so a print can open the link itself. */
    fun isReady(): Boolean = isBluetoothEnabled()

    fun startScan() {
        BluetoothAdapter.getDefaultAdapter()?.startDiscovery()
    }

    /** Opens the link on a worker thread; the outcome arrives as a state message. */
    fun connect(address: String?) {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (address.isNullOrEmpty()) return
        handler.obtainMessage(1, 2, -1).sendToTarget()
        worker.execute {
            try {
                link?.close()
                link = BluetoothConnection(adapter.getRemoteDevice(address)).E()
                handler.obtainMessage(1, 3, -1).sendToTarget()
            } catch (e: Exception) {
                link = null
                handler.obtainMessage(6).sendToTarget()
            }
        }
    }

    fun sendText(text: String) = write(text.toByteArray(charset("GBK")))

    /** Raw bytes (ESC/POS commands or encoded text) to the connected printer. */
    fun write(bytes: ByteArray) {
        val out = link ?: return
        worker.execute {
            try {
                out.write(bytes)
                out.flush()
            } catch (e: Exception) {
                handler.obtainMessage(5).sendToTarget()
            }
        }
    }

    /** The link service of the printer form (the same object: it writes and sends text). */
    val service: PrinterHelper get() = this

    fun print(text: String) {
        if (isConnected()) {
            sendText(text)
        } else {
            pendingText = text
            connect(AppUtils.findMainPrinter(true)?.addressDevices)
        }
    }

    fun printText(text: String) = print(text)

    fun printTicket(text: String) = print(text)

    fun disconnect() {
        link?.close()
        link = null
        state = 0
    }

    fun release() {
        disconnect()
        // The worker's thread ends; a screen that prints again after a pause gets a fresh worker.
        worker.shutdown()
        worker = Executors.newSingleThreadExecutor()
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // the receiver was not registered
        }
    }

    companion object {
        @JvmField var fontSize = 0
        @JvmField var font = 0
        @JvmField var printerFont = 0
        @JvmField var selectedIndex = 0
        @JvmField var printerReady = false
        @JvmField var printerEnabled = false
        @JvmField var printerAvailable = false
        @JvmField var ticketReady = false
        @JvmField var withoutQr = false
        @JvmField var qrUnavailable = false
        /** 2 keeps the printer form's test line in the normal font, any other value sends ESC ! 1. */
        @JvmField var printMode = 0
    }
}
