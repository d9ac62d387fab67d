/*
 * Pairs the history load status, loading by default, with its optional route.
 */
package route

import app.model.LoadingState
import app.model.NodeBase
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity

data class RouteHistoryState(
    val routes: NodeBase = LoadingState,
    val route: RouteEntity? = null,
)
