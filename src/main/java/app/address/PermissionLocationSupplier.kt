/*
 * Supplier keyed by kind. Kinds 0 and 4 show a long permissions-denied toast, and kind 1 and any
 * kind outside 0 to 4 show a variant that points to settings; all of these return Unit. Kind 2
 * returns the system LocationManager and kind 3 a fused location provider client, both built from
 * the presenter's context.
 */
package app.address

import android.widget.Toast

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationServices

class PermissionLocationSupplier(
    private val presenter: LocationHelper,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                Toast.makeText(presenter.context, "Permisos denegados", Toast.LENGTH_LONG).show()
                return Unit
            }
            1 -> {
                Toast.makeText(presenter.context, "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG).show()
                return Unit
            }
            2 -> {
                // If the system returns no service, the cast throws.
                return presenter.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }
            3 -> {
                return LocationServices.getFusedLocationProviderClient(presenter.context)
            }
            4 -> {
                Toast.makeText(presenter.context, "Permisos denegados", Toast.LENGTH_LONG).show()
                return Unit
            }
            else -> {
                Toast.makeText(presenter.context, "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG).show()
                return Unit
            }
        }
    }
}
