package app.printing

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The Bluetooth connection to the receipt printer, one for the whole app. connect(address) opens
 * the printer's serial port socket on a background thread, then tells every listener on the main
 * thread whether it worked; the listeners remove themselves once they are done.
 */
class PrinterManager private constructor(private val context: Context) {

    @JvmField
    val listeners: MutableList<PrinterConnectionListener> = CopyOnWriteArrayList()

    @Volatile
    private var socket: BluetoothSocket? = null

    val isConnected: Boolean
        get() = socket?.isConnected == true

    @SuppressLint("MissingPermission")
    fun connect(address: String?) {
        thread(name = "printer-connect") {
            // No adapter, a malformed address, a missing permission or an unreachable printer all
            // end as a failed connection.
            val opened = try {
                val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
                    ?: throw IllegalStateException("Bluetooth no disponible")
                adapter.cancelDiscovery()
                adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT).also { it.connect() }
            } catch (e: Exception) {
                null
            }
            socket = opened
            Handler(Looper.getMainLooper()).post {
                for (listener in listeners) {
                    if (opened != null) listener.onPrinterConnected() else listener.onConnectError()
                }
            }
        }
    }

    /** Sends data to the connected printer; throws IOException when nothing is connected. */
    fun write(data: ByteArray) {
        val out = socket?.outputStream ?: throw IOException("Impresora no conectada")
        out.write(data)
        out.flush()
    }

    fun disconnect() {
        try {
            socket?.close()
        } catch (e: Exception) {
        }
        socket = null
    }

    companion object {
        /** The Bluetooth serial port profile that the printers speak. */
        private val SERIAL_PORT: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        @Volatile
        private var instance: PrinterManager? = null

        @JvmStatic
        fun getInstance(context: Context): PrinterManager =
            instance ?: synchronized(this) {
                instance ?: PrinterManager(context.applicationContext).also { instance = it }
            }

        /** The same instance as getInstance. */
        @JvmStatic
        fun forContext(context: Context): PrinterManager = getInstance(context)
    }
}
