/*
 * Drives one USB fingerprint reader from discovery to capture. tryConnect finds a reader by vendor
 * and product id and calls requestUsbPermission. That method either sends a permission request on
 * permissionHelper's random action, which registerUsbReceiver listens for, or calls the helper's
 * usbListener directly. open then creates and starts the sensor after reloading stored
 * fingerprints into the matcher, and release stops and closes it. connected short-circuits open,
 * release and tryConnect, and the enrollment fields are shared with CaptureListener.
 */
package app.fingerprint2

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import app.callbacks3.DetailInventoryAdapter
import app.printing.EventReceiver
import app.repository.FingerprintRepository
import com.quanetia.android.biometric.module.fingerprintreader.FingerprintSensor
import com.quanetia.android.biometric.module.fingerprintreader.exception.FingerprintException
import androidx.core.content.ContextCompat
import java.util.Random
import android.util.Base64
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import com.quanetia.android.biometric.core.device.BiometricFactory
import com.quanetia.android.biometric.core.device.TransportType
import com.quanetia.android.biometric.module.fingerprintreader.ZKFingerService

/**
 * Owns one fingerprint USB reader and its underlying [FingerprintSensor].
 */
class FingerprintDevice(
    applicationContext: Application,
    repository: FingerprintRepository?,
    callback: ImageProgressCallback
) {
    val context: Application = applicationContext
    val callback: ImageProgressCallback = callback
    var productId: Int = 0
    /**
     * Key under which the merged template is saved; it must be set before the third enrollment
     * scan.
     */
    var enrollUid: String? = null
    var connected: Boolean = false
    /**
     * Selects CaptureListener's enroll flow when true and its match flow when false.
     * CaptureListener clears it when enrollment ends.
     */
    var identifying: Boolean = false
    var opened: Boolean = false
    /**
     * Number of scans already held in templates, kept between 0 and 2 between scans, so it doubles
     * as the next index.
     */
    var enrollCount: Int = 0
    var sensor: FingerprintSensor? = null
    /**
     * Three fixed 2048-byte slots, one per enrollment scan, which are passed together to merge.
     */
    val templates: Array<ByteArray> = Array(3) { ByteArray(2048) }

    val captureListener: CaptureListener = CaptureListener(this)
    val usbEventHandler: DetailInventoryAdapter =
        DetailInventoryAdapter(this, 4)
    /**
     * Resets every registration field, then gives it a 16-character action drawn from a
     * 64-character alphabet so the permission broadcast has a per-instance name.
     */
    val permissionHelper: ReceiverRegistration = ReceiverRegistration().also { registration ->
        val usbListener = CustomerItemAdapter(this, 0)
        registration.productId = 0
        registration.context = null
        registration.registered = false
        registration.usbListener = null
        registration.receiver = EventReceiver(registration, 6)
        if (context == null) {
            throw NullPointerException("context or listener is null")
        }
        registration.usbListener = usbListener
        // Random action name for the USB permission broadcast.
        val buffer = StringBuffer()
        val random = Random()
        for (i in 0 until 16) {
            buffer.append("0123456789-_abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ"[random.nextInt(64)])
        }
        registration.action = buffer.toString()
        registration.context = context
    }

    fun release() {
        if (!connected) return
        try {
            // The finally block makes close run even when stopCapture throws. A
            // FingerprintException is logged, and connected and loading are cleared afterwards
            // either way.
            try { sensor?.stopCapture(0) } finally { sensor?.close(0) }
        } catch (e: FingerprintException) {
            e.printStackTrace()
        }
        connected = false
        callback.setLoading(false)
    }

    /**
     * Opens the reader once its USB permission check is done: the stored fingerprints are loaded
     * for matching (keyed by their id) and capture starts. The outcome goes to callback.setLoading.
     */
    fun open() {
        if (connected) return
        var openedDevice: FingerprintSensor? = null
        try {
            // The product id is the one tryConnect recorded, so open depends on tryConnect having
            // found a reader.
            val params = hashMapOf<String, Any>("param.key.vid" to 6997, "param.key.pid" to productId)
            val device = BiometricFactory.createBiometricDevice(
                FingerprintSensor::class.java.name, context, TransportType.USB, params
            ) as FingerprintSensor
            device.open(0)
            openedDevice = device
            // Clears the in-memory matcher and reloads every stored fingerprint under its id
            // string; identify then yields that id as MatchedId.
            ZKFingerService.clear()
            com.bumptech.glide.getRealm()?.use { realm ->
                for (fingerprint in realm.where(EmployeeFingerprintRealm::class.java).findAll()) {
                    ZKFingerService.save(Base64.decode(fingerprint.fingerPrint, Base64.NO_WRAP), fingerprint.id.toString())
                }
            }
            // Listeners are attached before capture starts so that no result arrives without a
            // handler. sensor and connected are set only after every step has succeeded.
            device.setFingerprintCaptureListener(0, captureListener)
            device.SetFingerprintExceptionListener(usbEventHandler)
            device.startCapture(0)
            sensor = device
            connected = true
            callback.setLoading(true)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure, a device that was already opened is closed, and loading is reported
            // as false.
            try { openedDevice?.close(0) } catch (ce: Exception) { ce.printStackTrace() }
            callback.setLoading(false)
        }
    }

    /** True if a supported reader is plugged in; then asks for USB permission. */
    fun tryConnect(): Boolean {
        if (connected) return true
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList: Collection<UsbDevice> = usbManager.deviceList.values
        if (deviceList.isEmpty()) return false
        for (device in deviceList) {
            // Picks the first attached device whose vendor and product ids match and stores its
            // product id for open and requestUsbPermission.
            if (device.vendorId == 6997 && (device.productId == 288 || device.productId == 292)) {
                this.productId = device.productId
                this.requestUsbPermission()
                return true
            }
        }
        return false
    }

    fun registerUsbReceiver() {
        val helper = permissionHelper
        val usbContext = helper.context
        // Registers at most once per helper, listening for the permission action as well as attach
        // and detach events. On API 33 and above the receiver is registered as not exported.
        if (usbContext != null && !helper.registered) {
            val filter = IntentFilter()
            filter.addAction(helper.action)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            val receiver = helper.receiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(usbContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            } else {
                usbContext.registerReceiver(receiver, filter)
            }
            helper.registered = true
        }
    }

    fun requestUsbPermission() {
        val productId = this.productId
        with(permissionHelper) {
            // Inside with, this refers to permissionHelper, so this.productId and this.action
            // belong to the registration.
            val usbContext = context!!
            val usbManager = usbContext.getSystemService(Context.USB_SERVICE) as UsbManager
            val deviceList: Collection<UsbDevice> = usbManager.deviceList.values
            var device: UsbDevice? = null
            for (tmpUsb in deviceList) {
                if (tmpUsb.vendorId == 6997 && tmpUsb.productId == productId) {
                    device = tmpUsb
                    break
                }
            }
            if (device == null) {
                // The listener is still told the check is done when the reader is no longer
                // attached.
                usbListener!!.onPermissionChecked()
            } else {
                this.productId = productId
                if (!usbManager.hasPermission(device)) {
                    //has no permission
                    val intent = Intent(this.action)
                    val flags: Int
                    // API 31 and above requires an explicit mutability flag: 33+ uses immutable,
                    // 31–32 uses mutable, and older levels pass 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //Android 13 or higher
                        flags = PendingIntent.FLAG_IMMUTABLE
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flags = PendingIntent.FLAG_MUTABLE
                    } else {
                        flags = 0
                    }
                    val cldIntent = PendingIntent.getBroadcast(usbContext, 0, intent, flags)
                    // The result comes back as a broadcast with the helper's action to the
                    // receiver that registerUsbReceiver installed.
                    usbManager.requestPermission(device, cldIntent)
                } else {
                    //already has permission
                    usbListener!!.onPermissionChecked()
                }
            }
        }
    }
}
