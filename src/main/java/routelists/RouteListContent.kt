package routelists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.ComposeUtils
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity

/** Items of ComposeUtils.refreshableList: one route card per route; a tap passes the route to [onItemClick]. */
class RouteListContent(
    private val items: List<*>?,
    private val onItemClick: Function1<*, *>?,
    private val kind: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val routes = items ?: emptyList<Any?>()
        scope.items(routes.size) { index ->
            ComposeUtils.routeCard(Modifier, routes[index] as RouteEntity?, onItemClick, currentComposer, 0)
        }
    }
}
