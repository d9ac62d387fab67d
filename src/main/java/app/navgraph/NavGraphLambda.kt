package app.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Small lambdas of the products-by-employee nav graph (UiLambdaDispatcher kind 5): 2 and 3 are the employee list's
 * detail and fingerprint callbacks, which this graph does not use (no-ops, as the graph captures nothing for them);
 * 10 builds the optional "params" argument of "details?params={params}".
 */
class NavGraphLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            10 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            else -> Unit
        }
    }
}
