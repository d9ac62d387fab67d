/*
 * Acts as a one-argument function whose behavior is chosen by kind. With kind 0 it fills a
 * NavGraphBuilder with the employee screens: the section from employeesSection, then the detail,
 * fingerprint, fingerprint-create, password and map destinations. Each destination gets callbacks
 * bound to navController, either PopBackStackAction objects for going back or DispatchFunction
 * references to navigation functions. Any other kind receives a CustomerEntity, stores it in the
 * previous back-stack entry's SavedStateHandle and pops back, so the earlier screen can read the
 * chosen customer. It always returns Unit.
 */
package app.navigation

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.lifecycle.SavedStateHandle
import app.callbacks.DispatchFunction
import app.common.GlobalLambda
import app.compose.dealforms.ComposeLambda
import app.compose.routes.MultiLambda2
import app.compose.routes.AppUtils.Companion.employeesSection
import app.navigation.EmployeeDetailNavigation
import app.employee.detail.EmployeeDetailRoute
import app.employee.fingerprint.EmployeeArgumentLambda
import app.employee.fingerprint.EmployeeScreenLambda
import app.employee.fingerprint.NewFingerprintNavigation
import app.employee.password.PermissionRequester
import app.navigation.FingerprintNavigation
import kotlin.collections.listOf
import app.ui.sale.addComposableRoute
import com.dorsaren.makipos.data.entity.CustomerEntity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.get

/**
 * kind 0 builds the graph, kind 1 returns a check-in customer, and every other kind returns an
 * order customer.
 */
class NavHostAction(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * value must be a NavGraphBuilder when kind is 0 and a CustomerEntity otherwise; anything else
     * throws ClassCastException at the cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = value as NavGraphBuilder
                val controller = navController
                // The DispatchFunction arguments are function references bound to controller,
                // named by method and JVM signature, so the section can open the employee detail
                // and fingerprint screens.
                employeesSection(
                    builder,
                    DispatchFunction(
                        1, controller, EmployeeDetailNavigation::class.java, "navigateToEmployeeDetail",
                        "navigateToEmployeeDetail(Landroidx/navigation/NavController;I)V", 1, 14
                    ),
                    DispatchFunction(
                        1, controller, FingerprintNavigation::class.java, "navigateToEmployeeFingerprint",
                        "navigateToEmployeeFingerprint(Landroidx/navigation/NavController;I)V", 1, 15
                    ),
                    MultiLambda2(0)
                )
                // Kinds 0 to 3 all fall to PopBackStackAction's default branch, so each back
                // action here only pops the stack.
                val detailBack = PopBackStackAction(0, controller, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 0)
                val toPassword = DispatchFunction(
                    1, controller, PermissionRequester::class.java, "navigateToEmployeePassword",
                    "navigateToEmployeePassword(Landroidx/navigation/NavController;I)V", 1, 16
                )
                val detailContent = ComposeLambda(9, detailBack, toPassword)
                // Employee detail destination, registered without transitions.
                val provider: NavigatorProvider = builder.provider
                // The ComposeNavigator must already be registered in the builder's provider, or
                // this lookup fails.
                val navigator = provider[ComposeNavigator::class]
                val route = EmployeeDetailRoute::class
                // The route is the type-safe EmployeeDetailRoute class, and the empty map adds no
                // custom NavType mappings for its properties.
                val destinationBuilder = ComposeNavigatorDestinationBuilder(navigator, route, emptyMap()) { entry -> detailContent(this, entry) }
                destinationBuilder.enterTransition = null
                destinationBuilder.exitTransition = null
                destinationBuilder.popEnterTransition = null
                destinationBuilder.popExitTransition = null
                destinationBuilder.sizeTransform = null
                // The destination joins the graph only at this call, so every property must be set
                // before it.
                builder.destination(destinationBuilder)
                val fingerprintBack = PopBackStackAction(0, controller, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 1)
                val toNewFingerprint = DispatchFunction(
                    1, controller, NewFingerprintNavigation::class.java, "navigateToNewEmployeeFingerprint",
                    "navigateToNewEmployeeFingerprint(Landroidx/navigation/NavController;I)V", 1, 17
                )
                // The argument name matches the {employeeId} placeholder in the route string
                // below.
                val fingerprintArguments = listOf(FingerprintNavigation.navArgument("employeeId", GlobalLambda(29)))
                val fingerprintContent = ComposeLambda(10, fingerprintBack, toNewFingerprint)
                // Composed directly, as the detail: ComposeLambda has no erased invoke for composableLambdaInstance to call
                builder.composable("employees/{employeeId}/fingerprint", fingerprintArguments) { fingerprintContent(this, it) }
                val createBack = PopBackStackAction(0, controller, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 2)
                val createArguments = listOf(FingerprintNavigation.navArgument("employeeId", EmployeeArgumentLambda(0)))
                val createContent = EmployeeScreenLambda(createBack, 0)
                // The integer key passed to composableLambdaInstance identifies that lambda's
                // composition group, so each key here is distinct.
                addComposableRoute(
                    builder, "employees/{employeeId}/fingerprint/create", createArguments,
                    composableLambdaInstance(-2054965636, true, createContent), 252
                )
                val passwordBack = PopBackStackAction(0, controller, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 3)
                val passwordArguments = listOf(FingerprintNavigation.navArgument("employeeId", EmployeeArgumentLambda(15)))
                val passwordContent = EmployeeScreenLambda(passwordBack, 2)
                addComposableRoute(
                    builder, "employees/{employeeId}/password", passwordArguments,
                    composableLambdaInstance(1290037168, true, passwordContent), 252
                )
                val toDetailFromMap = DispatchFunction(
                    1, controller, EmployeeDetailNavigation::class.java, "navigateToEmployeeDetail",
                    "navigateToEmployeeDetail(Landroidx/navigation/NavController;I)V", 1, 18
                )
                val mapContent = EmployeeScreenLambda(toDetailFromMap, 1)
                // The map route has no placeholders, so it passes no argument list; its only
                // action opens an employee's detail screen.
                addComposableRoute(builder, "employees/map", null, composableLambdaInstance(766823694, true, mapContent), 254)
                return Unit
            }
            1 -> {
                val entity = value as CustomerEntity
                val controller: NavController = navController
                // The previous entry is read before popping, because once the pop runs that entry
                // becomes the current one.
                val entry: NavBackStackEntry? = controller.previousBackStackEntry
                if (entry != null) {
                    val handle: SavedStateHandle? = entry.savedStateHandle
                    if (handle != null) {
                        // If there is no previous entry, the customer is dropped, but the pop
                        // below still runs.
                        handle.set("CHECK_IN_CUSTOMER", entity)
                    }
                }
                controller.popBackStack()
                return Unit
            }
            else -> {
                val entity = value as CustomerEntity
                val controller: NavController = navController
                val entry: NavBackStackEntry? = controller.previousBackStackEntry
                if (entry != null) {
                    val handle: SavedStateHandle? = entry.savedStateHandle
                    if (handle != null) {
                        // Same hand-back as kind 1, except the result goes under the order key.
                        handle.set("ORDER_CUSTOMER", entity)
                    }
                }
                controller.popBackStack()
                return Unit
            }
        }
    }
}
