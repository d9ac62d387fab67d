/*
 * Pairs a route load status, loading by default, with an optional zone.
 */
package route

import app.model.LoadingState
import app.model.NodeBase
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity

data class RouteSaleState(
    val routes: NodeBase = LoadingState,
    val zone: ZoneEntity? = null,
)
