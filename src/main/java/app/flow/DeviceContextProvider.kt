/*
 * Wraps a Context for package-manager lookups and a device identifier, and as a SelectionCallback
 * turns Bluetooth on when an item is chosen. The single-Context constructor keeps the application
 * context with kind 13, while the two-argument one keeps the given context unchanged. getAppInfo
 * and getPackageInfo2 take flags before the package name and let the package manager's
 * NameNotFoundException propagate.
 */
package app.flow

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.AssetFileDescriptor
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * kind selects what create() returns. context is lateinit, and the no-argument constructor (kind
 * 16) leaves it unset, so any member that reads it throws until it is assigned. The libraries' members merged
 * here (EmojiCompat's loader, the transport runtime's component, instant-app check, Glide's loaders) are in
 * MergedLibraryDeviceContextProvider.
 */
class DeviceContextProvider : SelectionCallback {

    val kind: Int
    lateinit var context: Context

    constructor() {
        this.kind = 16
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        this.context = context
    }

    constructor(context: Context) {
        this.kind = 13
        this.context = context.applicationContext
    }

    fun getAppInfo(i: Int, s: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(s, i)
    }

    fun getDeviceIdentifier(): String {
        val context = context
        val tm = context.getSystemService(TelephonyManager::class.java)

        // From Android 10 the Settings.Secure ANDROID_ID is returned without touching telephony.
        // Earlier releases return "" when there is no TelephonyManager. Otherwise they return the
        // IMEI, then the device id, then the serial on Android 8–9, and the device id or
        // Build.SERIAL before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        @Suppress("DEPRECATION")
        if (tm == null) return ""

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                tm.imei ?: tm.deviceId ?: Build.getSerial()
            }
            else -> {
                @Suppress("DEPRECATION")
                tm.deviceId ?: Build.SERIAL
            }
        }
    }

    fun getPackageInfo2(i: Int, s: String): PackageInfo {
        return context.packageManager.getPackageInfo(s, i)
    }

    override fun onReset() {

    }

    override fun onItemChosen(position: Int) {
        // The chosen position is ignored. A device without an adapter does nothing, and the
        // runnable is posted to the main looper one second after enable is requested.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (!adapter.isEnabled) adapter.enable()
        val handler = Handler(Looper.getMainLooper())
        val task = BluetoothEnableRunnable(adapter, context, 1)
        handler.postDelayed(task, 1000L)
    }
}
