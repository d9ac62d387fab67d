package app.courier.ui

import android.widget.Toast

/**
 * What MapFragment's location request does when the permission is refused: kind 0 (denied) shows
 * the plain denial message, any other kind (never ask again) adds the hint about settings, as the
 * printer screens' permission handlers do.
 */
internal class LocationPermissionCallback(
    private val fragment: MapFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Toast.makeText(fragment.requireContext(), "Permisos denegados", Toast.LENGTH_LONG).show()
            else -> Toast.makeText(fragment.requireContext(), "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG).show()
        }
    }
}
