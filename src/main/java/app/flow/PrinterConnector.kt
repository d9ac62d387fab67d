/*
 * Sends a print job by the printer's connection type. Network jobs go straight to sendToDevice.
 * USB jobs first find the device and obtain USB permission. Bluetooth jobs go through a permission
 * requester built by connectionFactory. Subclasses implement sendToDevice, and the USB receiver or
 * the deferred Bluetooth action calls it later with the same content. The two constructors differ
 * in the requester factory they install and the Context they keep.
 */
package app.flow

import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.hardware.usb.UsbManager
import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.StartupSupplier
import app.listeners.CallbackDispatcher
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.PrinterTypeConnection
import androidx.core.content.ContextCompat
import app.callbacks.PrintCallback
import permission.PermissionCallbacks as Dismissible
import permission.PermissionRequester
import app.flow.ButtonClickListener as DialogClickListener

abstract class PrinterConnector {
    val lazyHelper = lazy(StartupSupplier(3))
    val context: Context
    val printer: Printer
    /**
     * Given a deferred print action, returns a requester whose requestPermissions starts the
     * Bluetooth path. A null result means the Bluetooth job is skipped.
     */
    internal val connectionFactory: (Any) -> PermissionRequester?

    constructor(fragment: Fragment, printer: Printer) {
        this.connectionFactory = BluetoothPrinterFactory(fragment, this) as (Any) -> PermissionRequester?
        this.context = fragment.requireContext()
        this.printer = printer
    }

    constructor(activity: FragmentActivity, printer: Printer) {
        this.connectionFactory = ActivityRequesterFactory(activity, this)
        // Keeps the application context, so toasts, receiver registration and system service
        // lookups are tied to the application rather than the activity.
        this.context = activity.applicationContext
        this.printer = printer
    }

    /**
     * Logo, image and footer reach sendToDevice unchanged on every path. A USB job without
     * permission is held by the receiver until the permission broadcast arrives. Connection type
     * NONE drops the job.
     */
    fun dispatch(
        content: String,
        logo: Bitmap?,
        image: Bitmap?,
        footer: String?
    ) {
        val req = connectionFactory
        val printer = this.printer
        when (printer.typeConnection) {
            // Network printing passes no USB callback.
            PrinterTypeConnection.NETWORK -> sendToDevice(content, logo, image, null, footer)
            PrinterTypeConnection.USB -> {

                // The receiver is built up front but is registered only when permission must be
                // requested.
                val receiver = UsbPermissionReceiver(
                    owner = this,
                    content = content,
                    logo = logo,
                    image = image,
                    footer = footer
                )
                val callbackDevice =
                    // This address stands for any printer: the first USB device found is used
                    if (printer.addressDevices == "123456789") {
                        val availableDevices = CallbackDispatcher(context).listUsbDevices()

                        // A null or empty device list gives no device, which leads to the
                        // not-found toast below.
                        if (availableDevices.isNullOrEmpty()) {
                            null
                        } else {
                            availableDevices[0]
                        }
                    } else {
                        // Each device is matched as vendorId/productId. For example, vendor 1208
                        // and product 514 give "1208/514". The first match wins, and no match
                        // gives null.
                        val availableDevices = CallbackDispatcher(context).listUsbDevices()
                        var device: PrintCallback? = null
                        if (availableDevices != null) {
                            for (aDevice in availableDevices) {
                                val addressStr =
                                    "${aDevice.device.vendorId}/${aDevice.device.productId}"
                                if (addressStr == printer.addressDevices) {
                                    device = aDevice
                                    break
                                }
                            }
                        }
                        device
                    }
                // getSystemService can return null. A missing manager and a missing device both
                // fall through to the toast.
                val usb = context.getSystemService(
                    UsbManager::class.java
                )
                if (callbackDevice != null && usb != null) {
                    val device = callbackDevice.device
                    if (!usb.hasPermission(device)) {
                        // This action must equal the filter below and the receiver's check, or the
                        // result is ignored.
                        val permissionIntent = Intent("REQUEST_USB")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From Android 13 the intent is restricted to this app's package.
                            permissionIntent.setPackage(context.packageName)
                        }
                        val pIntent =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                PendingIntent.getBroadcast(
                                    context,
                                    0,
                                    permissionIntent,
                                    PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                // Below Android 13 the intent is mutable from Android 12 on, so
                                // the system can add the device and permission-granted extras that
                                // the receiver reads.
                                PendingIntent.getBroadcast(
                                    context,
                                    0,
                                    permissionIntent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                        PendingIntent.FLAG_MUTABLE
                                    else
                                        0
                                )
                            }
                        val filter = IntentFilter("REQUEST_USB")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // A non-exported registration receives broadcasts only from this app
                            // and the system.
                            ContextCompat.registerReceiver(
                                context,
                                receiver,
                                filter, ContextCompat.RECEIVER_NOT_EXPORTED
                            )
                        } else {
                            context.registerReceiver(receiver, filter)
                        }
                        // The job continues in UsbPermissionReceiver.onReceive, which prints on
                        // grant and then unregisters the receiver.
                        usb.requestPermission(device, pIntent)
                    } else
                        sendToDevice(
                            content,
                            logo,
                            image,
                            PrintCallback(
                                usb,
                                device
                            ),
                            footer
                        )
                } else {
                    Toast.makeText(context, "USB MANAGER O DISPOSITIVO NO ENCONTRADO", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            PrinterTypeConnection.BLUETOOTH -> {
                // The deferred action carries the whole job until Bluetooth permission is handled.
                req(DeferredAction(this, content, logo, image, footer))?.requestPermissions()
            }
            PrinterTypeConnection.NONE -> {}
        }
    }

    abstract fun sendToDevice(
        content: String,
        logo: Bitmap?,
        image: Bitmap?,
        callback: PrintCallback?,
        footer: String?
    )

    companion object {
        // Bit 2 of flags drops the bitmap. print(c, text, bmp, 2) sends no logo, while flags 0 or
        // 1 send bmp as the logo. Image and footer are always null here.
        fun print(connector: PrinterConnector, content: String, bitmap: Bitmap?, flags: Int) {
            connector.dispatch(content, if ((flags and 2) != 0) null else bitmap, null, null)
        }

        // Both buttons go to the same dismissible, told apart only by listener kinds 2 and 3.
        fun showBluetoothPermissionDialog(context: Context, dismissible: Dismissible) {
            AlertDialog.Builder(context).setTitle("Advertencia")
                .setMessage("Se requiere conceder permisos de conexion de Bluetooth con el fin de conectar el dispositivo externo")
                .setNegativeButton(
                    "Denegar",
                    DialogClickListener(dismissible, 2)
                )
                .setPositiveButton("Permitir", DialogClickListener(dismissible, 3)).show()
        }
    }
}
