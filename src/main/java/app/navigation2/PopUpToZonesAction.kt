package app.navigation2

import androidx.navigation.NavOptionsBuilder

class PopUpToZonesAction(@JvmField val popUpEnabled: Boolean) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // With popUpEnabled false, the options object is left exactly as it was passed in.
        if (popUpEnabled) {
            // popUpTo refuses a blank route ("Cannot pop up to an empty route").
            navOptions.popUpTo("zones") {
                inclusive = true
                saveState = false
            }
            navOptions.launchSingleTop = true
        }
    }
}
