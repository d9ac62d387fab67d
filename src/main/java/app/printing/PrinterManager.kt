package app.printing

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import connection.BluetoothConnection
import connection.DeviceException
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The Bluetooth connection to the receipt printer, one for the whole app. connect(address) opens
 * the printer's serial port connection on a background thread, then tells every listener on the main
 * thread whether it worked; the listeners remove themselves once they are done.
 */
class PrinterManager private constructor(private val context: Context) {

    @JvmField
    val listeners: MutableList<PrinterConnectionListener> = CopyOnWriteArrayList()

    @Volatile
    private var connection: BluetoothConnection? = null

    val isConnected: Boolean
        get() = connection?.isConnected == true

    @SuppressLint("MissingPermission")
    fun connect(address: String?) {
        thread(name = "printer-connect") {
            connection?.close()
            // No adapter, a malformed address, a missing permission or an unreachable printer all
            // end as a failed connection.
            val opened = try {
                val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
                    ?: throw IllegalStateException("Bluetooth no disponible")
                BluetoothConnection(adapter.getRemoteDevice(address)).also { it.open() }
            } catch (e: Exception) {
                null
            }
            connection = opened
            Handler(Looper.getMainLooper()).post {
                for (listener in listeners) {
                    if (opened != null) listener.onPrinterConnected() else listener.onConnectError()
                }
            }
        }
    }

    /** Sends data to the connected printer; throws IOException when nothing is connected. */
    fun write(data: ByteArray) {
        val out = connection?.takeIf { it.isConnected } ?: throw IOException("Impresora no conectada")
        out.write(data)
        try {
            out.flush()
        } catch (e: DeviceException) {
            throw IOException(e.message)
        }
    }

    fun disconnect() {
        connection?.close()
        connection = null
    }

    companion object {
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
