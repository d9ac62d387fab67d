package references

import androidx.navigation.NavController
import zones.ZoneNavigation

/**
 * The bound reference `navController::navigateToZoneMap` (arity 1, [owner] and [name] as the
 * shrinker kept them): given a zone id, opens that zone's map.
 */
class ZoneMapReference(
    val arity: Int,
    val receiver: Any,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val variant: Int
) : (Int) -> Unit {
    override fun invoke(zoneId: Int) {
        ZoneNavigation.navigateToZoneMap(receiver as NavController, zoneId, null)
    }
}
