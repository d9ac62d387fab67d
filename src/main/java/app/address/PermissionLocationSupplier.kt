package app.address

import android.content.Context
import android.location.LocationManager
import com.bumptech.glide.c_2
import i5.LocationClientFactory

class PermissionLocationSupplier(
    private val presenter: LocationHelper,
    private val kind: Int
) : () -> Any? {
    /**
     * Returns Unit for the toast kinds, a LocationManager for 2 and a location client for 3.
     * Callers must cast according to kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 4 show the plain denial toast. Kind 1 and every other kind point to
                // settings.
                c_2.q(
                    1,
                    presenter.context,
                    "Permisos denegados"
                ).show()
                return Unit
            }
            1 -> {
                c_2.q(
                    1,
                    presenter.context,
                    "Permisos denegados, para activarlos ir a configuraciones"
                ).show()
                return Unit
            }
            2 -> {
                return presenter.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }
            3 -> {
                return LocationClientFactory.getClient(presenter.context)
            }
            4 -> {
                c_2.q(
                    1,
                    presenter.context,
                    "Permisos denegados"
                ).show()
                return Unit
            }
            else -> {
                c_2.q(
                    1,
                    presenter.context,
                    "Permisos denegados, para activarlos ir a configuraciones"
                ).show()
                return Unit
            }
        }
    }
}
