/*
 * Configures a navigation argument as an integer with the given default, so a route without that
 * argument still resolves.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentInit(
    val defaultValue: Int,
) : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
        navArgument.defaultValue = defaultValue
    }
}
