package zones

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Navigation to a zone's map ("routes/{zoneId}/map" in CaseLambda kind 21's graph). */
object ZoneNavigation {
    @JvmStatic
    fun navigateToZoneMap(navController: NavController, zoneId: Int, navOptions: NavOptions?) {
        navController.navigate("routes/$zoneId/map", navOptions)
    }
}
