/*
 * Builds one function object whose behaviour is fixed by a case index: it adds two detail
 * destinations to a navigation graph, passes text on only within a length limit, or writes
 * shortened text into a Compose state. The constructor's third value is cast differently in each
 * case, to a host controller, a string callback or a mutable string state. A caller must therefore
 * pair each case index with the matching object, or the cast fails.
 */
package app.navigation.inventory

import androidx.compose.runtime.internal.composableLambdaInstance

import app.callbacks.DispatchFunction
import androidx.navigation.navArgument
import androidx.navigation.NavArgumentBuilder
import app.navigation.PopBackStackAction
import app.navigation.args.AppHelpers
import app.navigation.args.NavArgumentInit
import app.screens.CaseFunction
import app.screens.ComposeCaseFunction
import app.ui.sale.SaleComposables
import collections.ListUtils
import androidx.navigation.NavHostController as NavGraphBuilder
import androidx.navigation.NavGraphBuilder as NavHostScope
import androidx.compose.runtime.MutableState
import text.TextUtils

/**
 * Selected by [`$caseIndex`]: 0 registers the inventory detail routes, 1 forwards text no longer
 * than [`$inventoryFatherId`], any other value stores the text cut to that length in a state.
 */
class NavGraphLambda(
    val `$inventoryFatherId`: Int,
    val `$caseIndex`: Int,
    val `$navController`: Any
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        when (`$caseIndex`) {
            0 -> {
                val `$this$NavHost` = p0 as NavHostScope
                // Through the import aliases, NavGraphBuilder here means NavHostController, and
                // NavHostScope is the graph builder the routes are added to.
                val navController = `$navController` as NavGraphBuilder
                // Binds AppHelpers.navigateToInventoryList to this controller, so the parent
                // detail screen can open the inventory list; the name and signature strings
                // identify that target.
                val detailCallback = DispatchFunction(1, navController, AppHelpers::class.java, "navigateToInventoryList", "navigateToInventoryList(Landroidx/navigation/NavController;I)V", 1, 29)
                SaleComposables.addComposableRoute(
                    `$this$NavHost`,
                    "detail/{inventoryFatherId}",
                    ListUtils.listOf(
                        navArgument(
                            "inventoryFatherId",
                            NavArgumentInit(`$inventoryFatherId`)
                        )
                    ),
                    composableLambdaInstance(63900305, true, ComposeCaseFunction(detailCallback, 4)),
                    252
                )

                // The child screen is given a back action bound to the controller's popBackStack
                // instead of a list navigation.
                val popBackCallback = PopBackStackAction(0, navController, NavGraphBuilder::class.java, "popBackStack", "popBackStack()Z", 8, 6)
                SaleComposables.addComposableRoute(
                    `$this$NavHost`,
                    "detail/child/{inventoryId}",
                    ListUtils.listOf(
                        navArgument(
                            "inventoryId",
                            CaseFunction(26) as NavArgumentBuilder.() -> Unit
                        )
                    ),
                    composableLambdaInstance(-821219307, true, ComposeCaseFunction(popBackCallback, 3)),
                    252
                )
                Unit
            }

            1 -> {
                val `p0` = p0 as String
                // The bound is inclusive: with a limit of 10, a 10-character string is forwarded
                // and an 11-character one is dropped without notice.
                if (`p0`.length <= `$inventoryFatherId`) {
                    (`$navController` as Function1<String, Unit>).invoke(`p0`)
                }
                Unit
            }

            else -> {
                val value = p0 as String
                (`$navController` as MutableState<String>)
                    .value = TextUtils.truncateTo(`$inventoryFatherId`, value)
                Unit
            }
        }
    }
}
