package app.sales4

import androidx.fragment.app.Fragment

class LocationPermissionMessage(private val fragment: Fragment, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when(mode)
        {
            // Mode 0 gives the plain notice; any other mode also points the user to the app
            // settings.
            0-> com.bumptech.glide.c_2.q(0, fragment.requireContext(), "Se requiere el permisos de ubicacion").show()
            else->com.bumptech.glide.c_2.q(0, fragment.requireContext(), "Se requiere el permisos de ubicacion, ir a configuraciones de la app").show()
        }


    }

}
