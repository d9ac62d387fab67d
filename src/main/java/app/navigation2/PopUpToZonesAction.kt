package app.navigation2

import s2.M_2
import zc.l_2

class PopUpToZonesAction(@JvmField val popUpEnabled: Boolean) : (M_2) -> Unit {
    override fun invoke(navOptions: M_2) {
        // With popUpEnabled false, the options object is left exactly as it was passed in.
        if (popUpEnabled) {
            require(!l_2.X("zones")) { "Cannot pop up to an empty route" }
            navOptions.e = "zones"
            navOptions.d = -1
            navOptions.f = false
            navOptions.f = true

            navOptions.g = false
            navOptions.b = true
        }
    }
}
