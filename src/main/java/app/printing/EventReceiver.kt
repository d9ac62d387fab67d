package app.printing

import android.widget.Toast

import R3.r_2
import R3.s_2
import Z6.x_2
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
import app.bootstrap.ReceiverRegistration
import app.device.BluetoothDevice2
import app.fingerprint2.FingerprintDevice
import app.fingerprint2.FingerprintListener
import app.flow.PrinterHelper
import app.power.PowerMonitor
import app.tasks.PowerStateTask
import com.google.android.gms.internal.measurement.a4_2
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import o5.i0_2
import o5.v_2

// Receiver shared by several features: kind selects the behaviour, target holds the object it works on.
class EventReceiver : BroadcastReceiver {


    val kind: Int
    var target: Any? = null

    constructor() : this(4, null)

    constructor(target: Any?, kind: Int) : this(kind, target)

    constructor(service: i0_2) : this(7, service)

    private constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as x_2).t.b.registerReceiver(
            this,
            intentFilter
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val documentId = intent?.getStringExtra("SALE_DOCUMENT_ID") ?: return
                @Suppress("UNCHECKED_CAST")
                (target as (String) -> Unit)(documentId)
            }

            1 -> {
                val intent = intent!!
                val stringExtra = intent.getAction()
                if (BluetoothDevice.ACTION_FOUND == stringExtra) {
                    @Suppress("DEPRECATION") val bluetoothDevice =
                        intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")!!
                    if (bluetoothDevice.bondState != 12) {
                        val dispatcher = (target as PrinterHelper).dispatcher
                        if (dispatcher != null) {
                            val printerActivity = dispatcher.owner as CreatePrinterActivity
                            printerActivity.discoveredDevices.add(bluetoothDevice)
                        }
                    }
                    return
                }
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
                    when (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0x80000000.toInt())) {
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
                            Toast.makeText((target as PrinterHelper).context, "Se activo el bluetooth", 1).show()
                        }

                        13 -> Toast.makeText((target as PrinterHelper).context, "Se desactivo el bluetooth", 1).show()

                        else -> {}
                    }
                    return
                }
                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == stringExtra) {
                    @Suppress("DEPRECATION") val bluetoothDevice =
                        intent.getParcelableExtra<BluetoothDevice>("android.bluetooth.device.extra.DEVICE")!!
                    when (bluetoothDevice.getBondState()) {
                        10 -> Log.d("BlueToothTestActivity", "cancel")
                        11 -> Log.d("BlueToothTestActivity", "it is pairing")
                        12 -> Log.d("BlueToothTestActivity", "finish")
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED == stringExtra) {
                    val printerActivity =
                        (target as PrinterHelper).dispatcher!!.owner as CreatePrinterActivity
                    printerActivity.binding.devicesList.showLoading()
                    printerActivity.discoveredDevices.clear()
                }
            }

            2 -> {
                val owner = target as s_2
                s_2.x.execute(r_2(owner, 2))
            }

            3 -> {
                (target as Z2.d_2).f(intent!!)
            }

            4 -> {
                val syncRegistration = target as x_2?
                if (syncRegistration != null && syncRegistration.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                            "FirebaseMessaging",
                            3
                        ))
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    FirebaseMessaging.b(target as x_2, 0L)
                    (target as x_2).t.b.unregisterReceiver(this)
                    target = null
                }
            }

            5 -> {
                (target as BluetoothDevice2).release()
            }

            6 -> {
                val string = intent!!.action
                if ((target as ReceiverRegistration).action == string) {
                    val usbDevice = intent.getParcelableExtra<UsbDevice>("device")!!
                    if (usbDevice.vendorId == 6997 && usbDevice.productId == (target as ReceiverRegistration).productId) {
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            (target as ReceiverRegistration).device.onPermissionResult()
                        } else {
                            (target as ReceiverRegistration).device.onPermissionResult()
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == string) {
                    val usbDevice2 = intent.getParcelableExtra<UsbDevice>("device")!!
                    if (usbDevice2.vendorId == 6997 && usbDevice2.productId == (target as ReceiverRegistration).productId) {
                        val fingerprintDevice =
                            (target as ReceiverRegistration).device.fingerprintDevice as FingerprintDevice
                        if (fingerprintDevice.active) {
                            fingerprintDevice.close()
                            fingerprintDevice.open()
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == string) {
                    val usbDevice3 = intent.getParcelableExtra<UsbDevice>("device")!!
                    if (usbDevice3.vendorId == 6997 && usbDevice3.productId == (target as ReceiverRegistration).productId) {
                        val cardDevice = (target as ReceiverRegistration).device
                        Log.d("TAG", "usb removed")
                        ((cardDevice.fingerprintDevice as FingerprintDevice).listener as FingerprintListener)
                            .onConnectionChanged(false)
                    }
                }
            }

            7 -> {
                val service = target as i0_2
                if (intent == null) {
                    val logger = service.z
                    i0_2.d(logger)
                    logger.z.h("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = service.z
                        i0_2.d(logger)
                        logger.z.h("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        val logger = service.z
                        i0_2.d(logger)
                        logger.z.h("App receiver called with unknown action")
                    } else {
                        a4_2.a()
                        if (service.x.O(null, v_2.I0)) {
                            val logger = service.z
                            i0_2.d(logger)
                            logger.E.h("App receiver notified triggers are available")
                            val scheduler = service.A
                            i0_2.d(scheduler)
                            val task = E3.c_2(28)
                            task.s = service
                            scheduler.M(task)
                        }
                    }
                }
            }
            else -> {
                if (Intent.ACTION_BATTERY_CHANGED == intent!!.action) {
                    val unplugged = intent.getIntExtra("plugged", -1) <= 0

                    val parent = (target as PowerMonitor).handler
                    parent.post(
                        PowerStateTask(
                            3,
                            this,
                            unplugged
                        )
                    )
                }
            }
        }
    }
}
