/*
 * Holds the Bluetooth permission and switch-on steps used by printer setup. The permission names
 * come from one lazily built value that requestPermissions and bluetoothPermissions both cast to
 * Array<String>. On API 31 and up, requestBluetoothPermissions passes those names to
 * PermissionRequester along with its outcome callbacks. Older versions only get the
 * denied-permission message.
 */
package app.flow

import com.dorsaren.makipos.R

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.StartupSupplier
import app.dispatch.SwitchLambda2
import app.callbacks.DispatchFunction2
import app.listeners.PrinterSetupCallback
import permission.PermissionCallbacks as Dismissible
import permission.PermissionRequester
import app.flow.DialogFactory as DialogBuilder

internal object BluetoothHelper {

    /**
     * Built once, on first read, through StartupSupplier(2).
     */
    val permissions by lazy(StartupSupplier(2))

    /** The same permission names, as the treasury screen reads them. */
    val bluetoothPermissions: Lazy<Array<String>> = lazy { permissions as Array<String> }

    /** Below API 31 no runtime permission is asked: Bluetooth is switched on directly. */
    fun requestBluetooth(context: Context) = enableBluetooth(context)

    /**
     * With the lint check suppressed, any permission that enable() needs must already be granted
     * when this runs.
     */
    @SuppressLint("MissingPermission")
    fun enableBluetooth(context: Context) {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        // enable() is skipped when the adapter is already on, but the runnable below is posted
        // either way, 250 ms later on the main thread.
        if (!adapter.isEnabled) {
            adapter.enable()
        }

        val runnable = BluetoothEnableRunnable(adapter, context, 0)
        Handler(Looper.getMainLooper()).postDelayed(runnable, 250)
    }

    @JvmStatic
    fun requestBluetoothPermissions(activity: FragmentActivity) {
        when {
            Build.VERSION.SDK_INT >= 31 -> {
                val callback = MultiTaskHandler(activity, 0)
                requestPermissions(activity, callback, null)
            }
            else -> showPermissionDeniedDialog(activity)
        }
    }

    fun requestPermissions(
        activity: FragmentActivity,
        onGranted: OnGranted,
        listener: PrinterSetupCallback?,
    ) {
        val value = permissions as Array<String>
        // Arguments go in this order: two PermissionDeniedAction2 instances over the same activity
        // and listener (kinds 0 and 1), the onGranted wrapper, SwitchLambda2, then the names as
        // varargs. launch() starts the request.
        PermissionRequester.request(
            activity,
            PermissionDeniedAction2(activity, listener, 0),
            PermissionDeniedAction2(activity, listener, 1),
            DispatchFunction2(onGranted, 3),
            SwitchLambda2(activity, 2),
            *value
        ).launch()
    }

    fun showPermissionDeniedDialog(context: Context) {
        val dialogBuilder = DialogBuilder(DeviceContextProvider(context, 0))
        context.getString(R.string.alert)
        dialogBuilder.showMessageDialog(
            context.getString(R.string.se_denegaron_los_permisos_de_ubicacion_por_lo_que_no_es_posible_buscar_dispositivos_bluetooth),
            context,
            -1,
            true
        ).show()
    }

    fun showPermissionRationale(
        context: Context,
        dismissible: Dismissible
    ) {
        // Both buttons share the dismissible and differ only in the ButtonClickListener kind, 0 or
        // 1.
        AlertDialog.Builder(context)
            .setTitle("Advertencia")
            .setMessage("Se requiere conceder permisos de conexion de Bluetooth con el fin de conectar el dispositivo externo")
            .setNegativeButton("Denegar", ButtonClickListener(dismissible, 0))
            .setPositiveButton("Permitir", ButtonClickListener(dismissible, 1))
            .show()
    }
}
