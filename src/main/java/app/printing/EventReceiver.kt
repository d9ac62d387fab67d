/*
 * Broadcast receiver whose integer kind picks one of three handlers, each of which casts target to
 * the object it expects. Kind 0 forwards the SALE_DOCUMENT_ID extra to a String callback, and
 * SaleDocumentEffect builds it that way. Kind 1 drives Bluetooth printer discovery for a
 * PrinterHelper. It fills and shows the device list of the CreatePrinterActivity reached through
 * the helper's dispatcher, and when the adapter turns on it registers the helper's receiver and
 * starts a scan. Kind 6 handles USB permission, attach and detach broadcasts for a
 * ReceiverRegistration's fingerprint device, and any other kind ignores every broadcast.
 */
package app.printing

import android.widget.Toast

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import app.fingerprint2.ReceiverRegistration
import app.fingerprint2.FingerprintDevice
import app.flow.PrinterHelper
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity

// Receiver shared by several features: kind selects the behaviour, target holds the object it works on.
class EventReceiver : BroadcastReceiver {


    /**
     * Fixed at construction; only 0, 1 and 6 have handlers, and a target of the wrong type for its
     * kind throws ClassCastException on the first broadcast.
     */
    val kind: Int
    /**
     * Must match kind: a (String) -> Unit for 0, a PrinterHelper for 1, a ReceiverRegistration for
     * 6; nothing checks this until it is cast.
     */
    var target: Any? = null


    /**
     * Public constructor taking target first; it only forwards to the private one with the two
     * arguments swapped.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)


    private constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // A null intent or a broadcast without the extra is dropped without calling the
                // callback.
                val documentId = intent?.getStringExtra("SALE_DOCUMENT_ID") ?: return
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(documentId)
            }

            1 -> {
                // Kinds 1 and 6 require a non-null intent; null throws here.
                val intent = intent!!
                val stringExtra = intent.getAction()
                // Each action branch returns or reaches the end of the handler, so one broadcast
                // runs exactly one branch.
                if (BluetoothDevice.ACTION_FOUND == stringExtra) {
                    @Suppress("DEPRECATION") val bluetoothDevice =
                        intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")!!
                    // Bond state 12 is BluetoothDevice.BOND_BONDED, so only unpaired devices enter
                    // the list; with no dispatcher the device is dropped.
                    if (bluetoothDevice.bondState != 12) {
                        val dispatcher = (target as PrinterHelper).dispatcher
                        if (dispatcher != null) {
                            val printerActivity = dispatcher.owner as CreatePrinterActivity
                            printerActivity.discoveredDevices.add(bluetoothDevice)
                        }
                    }
                    return
                }
                // Hands the accumulated list to the view once the scan ends; the list is emptied
                // again when the next discovery starts.
                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == stringExtra) {
                    val dispatcher = (target as PrinterHelper).dispatcher
                    if (dispatcher != null) {
                        val printerActivity = dispatcher.owner as CreatePrinterActivity
                        printerActivity.binding.devicesList.setData(
                            printerActivity.discoveredDevices
                        )
                    }
                    return
                }
                if (BluetoothAdapter.ACTION_STATE_CHANGED == stringExtra) {
                    // The default 0x80000000.toInt() equals Int.MIN_VALUE, which matches no
                    // branch, so a missing state extra does nothing.
                    when (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0x80000000.toInt())) {
                        // 12 is BluetoothAdapter.STATE_ON: the helper's own receiver, not this
                        // one, is registered for the five discovery actions, then a scan starts
                        // and the user is told.
                        12 -> {
                            val intentFilter = IntentFilter()
                            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
                            intentFilter.addAction("android.bluetooth.device.action.FOUND")
                            intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED")
                            intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
                            intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED")
                            (target as PrinterHelper).context.registerReceiver(
                                (target as PrinterHelper).receiver,
                                intentFilter
                            )
                            (target as PrinterHelper).startScan()
                            Toast.makeText((target as PrinterHelper).context, "Se activo el bluetooth", Toast.LENGTH_LONG).show()
                        }

                        // 13 is BluetoothAdapter.STATE_OFF; only a toast is shown.
                        13 -> Toast.makeText((target as PrinterHelper).context, "Se desactivo el bluetooth", Toast.LENGTH_LONG).show()

                        else -> {}
                    }
                    return
                }
                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == stringExtra) {
                    @Suppress("DEPRECATION") val bluetoothDevice =
                        intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")!!
                    // Bond transitions are only logged: 10 none, 11 bonding, 12 bonded.
                    when (bluetoothDevice.getBondState()) {
                        10 -> Log.d("BlueToothTestActivity", "cancel")
                        11 -> Log.d("BlueToothTestActivity", "it is pairing")
                        12 -> Log.d("BlueToothTestActivity", "finish")
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED == stringExtra) {
                    // This branch requires the helper's dispatcher to be set; the !! throws
                    // otherwise.
                    val printerActivity =
                        (target as PrinterHelper).dispatcher!!.owner as CreatePrinterActivity
                    // Showing loading and clearing the list first lets the following ACTION_FOUND
                    // broadcasts rebuild it from empty.
                    printerActivity.binding.devicesList.showLoading()
                    printerActivity.discoveredDevices.clear()
                }
            }


            6 -> {
                val string = intent!!.action
                // The permission action name comes from the registration, so this receiver answers
                // whatever action it was registered with.
                if ((target as ReceiverRegistration).action == string) {
                    val usbDevice = intent.getParcelableExtra<UsbDevice>("device")!!
                    // Only a device with vendor id 6997 and the registration's product id is
                    // handled; both the granted and the denied answer call onPermissionChecked.
                    if (usbDevice.vendorId == 6997 && usbDevice.productId == (target as ReceiverRegistration).productId) {
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            (target as ReceiverRegistration).usbListener!!.onPermissionChecked()
                        } else {
                            (target as ReceiverRegistration).usbListener!!.onPermissionChecked()
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == string) {
                    val usbDevice2 = intent.getParcelableExtra<UsbDevice>("device")!!
                    if (usbDevice2.vendorId == 6997 && usbDevice2.productId == (target as ReceiverRegistration).productId) {
                        // The listener's target must be a FingerprintDevice.
                        val fingerprintDevice =
                            (target as ReceiverRegistration).usbListener!!.target as FingerprintDevice
                        // On reattach, a device already marked connected is released and reopened;
                        // an unconnected one is left alone.
                        if (fingerprintDevice.connected) {
                            fingerprintDevice.release()
                            fingerprintDevice.open()
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == string) {
                    val usbDevice3 = intent.getParcelableExtra<UsbDevice>("device")!!
                    if (usbDevice3.vendorId == 6997 && usbDevice3.productId == (target as ReceiverRegistration).productId) {
                        // On removal of the matching device, only its callback's loading flag is
                        // cleared; the device object is not released here.
                        val cardDevice = (target as ReceiverRegistration).usbListener!!
                        Log.d("TAG", "usb removed")
                        (cardDevice.target as FingerprintDevice).callback
                            .setLoading(false)
                    }
                }
            }

        }
    }
}
