package app.label.printer

import android.app.AlertDialog
import app.flow.ButtonClickListener
import app.flow.GenericCallback
import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity
import permission.PermissionRequester
import permission.PermissionCallbacks

// Builds the permission request that runs the given action once the permissions are granted.
class PrinterPermissionHandler(private val activity: CreateLabelPrinterActivity) : (() -> Unit) -> Any? {
    /** The screen builds it with its lambda kind (2); this handler has only the one behaviour. */
    constructor(activity: CreateLabelPrinterActivity, kind: Int) : this(activity)

    /**
     * The two PermissionDeniedLambda instances differ only by 0 and 1. The viewModel value is
     * spread as trailing arguments.
     */
    override fun invoke(onPermissionRequested: () -> Unit): Any? {
        return PermissionRequester.request(
            activity,
            PermissionDeniedLambda(activity, 0),
            PermissionDeniedLambda(activity, 1),
            GenericCallback(6, onPermissionRequested),
            BluetoothPermissionRationale(activity),
            *activity.viewModel.value
        )
    }
}

// Explains why the Bluetooth permissions are needed and lets the user continue or cancel the request.
class BluetoothPermissionRationale(private val activity: CreateLabelPrinterActivity) : (PermissionCallbacks) -> Unit {
    /**
     * Both buttons wrap the same request and differ only by 4 and 5.
     */
    override fun invoke(request: PermissionCallbacks) {
        AlertDialog.Builder(activity).setTitle("Advertencia")
            .setMessage("Se requiere conceder permisos de conexion de Bluetooth con el fin de conectar el dispositivo externo")
            .setNegativeButton("Denegar", ButtonClickListener(request, 4))
            .setPositiveButton("Permitir", ButtonClickListener(request, 5))
            .show()
    }
}

/**
 * Wraps onRequestGranted in GenericCallback and calls a() on the listener's result. The cast
 * throws if that result is not PermissionRequester.
 */
class PermissionGrantedHandler(private val activity: CreateLabelPrinterActivity) : (() -> Unit) -> Unit {
    override fun invoke(onRequestGranted: () -> Unit) {
        (activity.labelPrinterListener.invoke(GenericCallback(7, onRequestGranted)) as PermissionRequester).launch()
    }
}
