/*
 * Receives the USB permission result for one pending print job. On grant it hands the job to the
 * connector's sendToDevice with a PrintCallback for the device. On denial it shows a toast. After
 * handling a matching broadcast it unregisters itself, so each registration serves one result.
 */
package app.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.widget.Toast
import app.callbacks.PrintCallback

class UsbPermissionReceiver(
    private val owner: PrinterConnector,
    private val content: String,
    private val logo: Bitmap?,
    private val image: Bitmap?,
    private val footer: String?
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent throws here.
        if (intent!!.action != "REQUEST_USB") {
            return // No es el broadcast correcto → no hacer nada
        }

        // Locking on the connector's context makes receivers that share that context handle their
        // results one at a time.
        synchronized(owner.context) {
            val usbManager = owner.context.getSystemService(UsbManager::class.java)

            val usbDevice: UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
            val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)

            if (granted) {
                // A grant that lacks the device extra or the manager prints nothing and shows no
                // toast.
                if (usbManager != null && usbDevice != null) {
                    val callback = PrintCallback(usbManager, usbDevice)
                    owner.sendToDevice(content, logo, image, callback, footer)
                }
            } else {
                Toast.makeText(owner.context, "Permisos de USB denegados", Toast.LENGTH_SHORT).show()
            }

            // Unregistering happens after both a grant and a denial.
            owner.context.unregisterReceiver(this)
        }
    }

}
