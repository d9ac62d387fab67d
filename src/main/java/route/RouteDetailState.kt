/*
 * Immutable state for the route detail screen, made of the check-in node, the started route and
 * the zone; withCheckIn returns a copy with only the check-in replaced.
 */
package route

import app.model.NodeBase
import com.dorsaren.makipos.data.rest.entity.response.RouteStartEntity
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity

data class RouteDetailState(
        val checkIn: NodeBase,
        val route: RouteStartEntity?,
        val zone: ZoneEntity?
) {
        fun withCheckIn(checkIn: NodeBase) = copy(checkIn = checkIn)

        /** The started route, as the order screens read it. */
        val routeStart: RouteStartEntity? get() = route
}
