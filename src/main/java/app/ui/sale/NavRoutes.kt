package app.ui.sale

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import app.ui.sale.SaleComposables.addComposableRoute

/**
 * The call form the navigation graphs use (builder first, the content as a composable lambda instance,
 * the mask of the arguments left at their defaults, which come as null): registers the route through
 * SaleComposables' NavGraphBuilder.addComposableRoute.
 */
fun addComposableRoute(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    content: Function4<Any?, Any?, Composer, Int, Any?>,
    @Suppress("UNUSED_PARAMETER") mask: Int
) {
    builder.addComposableRoute(route, arguments ?: emptyList()) { entry ->
        content.invoke(this, entry, currentComposer, 0)
    }
}
