package app.sales4

import android.app.Activity
import android.widget.Toast

/**
 * The order screen's answer when location permission is refused: mode 0 gives the plain notice,
 * any other mode (never ask again) also points the user to the app settings.
 */
class PermissionCallback(private val activity: Activity, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> Toast.makeText(activity, "Se requiere el permisos de ubicacion", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(activity, "Se requiere el permisos de ubicacion, ir a configuraciones de la app", Toast.LENGTH_SHORT).show()
        }
    }
}
