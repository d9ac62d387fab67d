package app.flow

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import permission.PermissionRequester

/**
 * The activity form of a connector's Bluetooth permission request (BluetoothPrinterFactory kind 0 is
 * the fragment form): asks for the connector's Bluetooth permissions, explains them first with the
 * connector's dialog, and runs the pending print (the argument) once they are granted. A denial is
 * only reported.
 */
internal class ActivityRequesterFactory(
    private val activity: FragmentActivity,
    private val owner: PrinterConnector,
) : (Any) -> PermissionRequester? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(callback: Any): PermissionRequester? = PermissionRequester.request(
        activity,
        { Toast.makeText(activity, "Permisos denegados", Toast.LENGTH_LONG).show() },
        { Toast.makeText(activity, "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG).show() },
        callback as () -> Any?,
        { PrinterConnector.showBluetoothPermissionDialog(activity, it) },
        *(owner.lazyHelper.value as Array<String>)
    )
}
