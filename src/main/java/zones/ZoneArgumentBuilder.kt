package zones

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Declares the "zoneId" argument of a route in CaseLambda kind 21's graph as an Int; [kind] tells
 * the routes apart (0 route history, 1 routes of a zone, 2 zone map).
 */
class ZoneArgumentBuilder(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
    }
}
