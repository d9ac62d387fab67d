/*
 * Draws a route card's body and invokes it directly with the caller's Composer. The body is a
 * clickable full-width column with the route name and, only when a route is present, its seller
 * and a status line. The click handler arrives untyped and is cast so it can take the route.
 */
package routecards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity

/**
 * Card content of ComposeUtils.routeCard: the route's name in [titleStyle], its seller, status and
 * customers assigned; a tap passes the route to [onRouteClick].
 */
class RouteCardContent(
    private val onRouteClick: Function1<*, *>?,
    private val route: RouteEntity?,
    private val titleStyle: TextStyle,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The cast only fixes the parameter type. With a null handler, a tap does nothing.
        val click = onRouteClick as Function1<RouteEntity?, Any?>?
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { click?.invoke(route) }.padding(12.dp)) {
                // A null route still draws the title row, with empty text.
                Text(route?.name ?: "", style = titleStyle)
                if (route != null) {
                    Text(route.fullNameSeller, style = MaterialTheme.typography.body2)
                    // For example, a status name "Activa" with 12 customers gives "Activa · 12
                    // clientes".
                    Text(
                        route.statusName + " \u00b7 " + route.totalCustomersAssigned + " clientes",
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
