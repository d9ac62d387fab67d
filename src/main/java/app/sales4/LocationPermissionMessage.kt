/*
 * Shows a short toast in the fragment's context saying location permission is required; mode 0
 * gives the plain message, and any other mode also tells the user to go to the app's settings.
 */
package app.sales4

import android.widget.Toast

import androidx.fragment.app.Fragment

class LocationPermissionMessage(private val fragment: Fragment, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when(mode)
        {
            0-> Toast.makeText(fragment.requireContext(), "Se requiere el permisos de ubicacion", Toast.LENGTH_SHORT).show()
            else->Toast.makeText(fragment.requireContext(), "Se requiere el permisos de ubicacion, ir a configuraciones de la app", Toast.LENGTH_SHORT).show()
        }


    }

}
