/*
 * Builds one of two Compose navigation graphs. NavGraphRoutes is itself a function of
 * NavGraphBuilder, so an instance can be passed wherever a graph-building lambda is expected, and
 * invoke then registers the routes of the graph chosen by mode. Which graph is built depends only
 * on which public constructor is called, because the two differ only in argument order. Forward
 * moves go through NavController extension functions, and the detail screens go back with
 * popBackStack.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.attendance.AttendanceEmployeeRoute
import app.attendance.AttendanceRegisterRoute
import app.attendance.AttendanceRoute
import app.supplieramortization.SupplierAmortizationDetailRoute
import app.supplieramortization.SupplierAmortizationHistoryRoute
import app.supplieramortization.SupplierAmortizationListRoute
import app.supplieramortization.detail.navigateToSupplierAmortizationDetail
import app.supplieramortization.history.navigateToSupplierAmortizationHistory
import app.ui.orderfilter.navigateToAttendanceEmployee

/**
 * mode 0 builds the supplier amortization graph and any other value builds the attendance graph;
 * the constructor is private, so only 0 or 1 ever reach it.
 */
internal class NavGraphRoutes private constructor(
    private val mode: Int,
    private val onBack: () -> Unit,
    private val navController: NavController
) : Function1<NavGraphBuilder, Unit> {

    // Attendance graph; onBack handles the back press
    constructor(onBack: () -> Unit, navController: NavController) : this(1, onBack, navController)

    // Supplier amortization graph; onBack opens the drawer
    constructor(navController: NavController, onBack: () -> Unit) : this(0, onBack, navController)

    /**
     * Adds the destinations of the selected graph to builder. List routes take no arguments, while
     * the other routes declare typed arguments parsed from the path and the query string.
     */
    override fun invoke(builder: NavGraphBuilder) {
        when (mode) {
            0 -> {
                // Supplier amortization: list, detail and history
                val onOpenDetail = navController::navigateToSupplierAmortizationDetail
                val onOpenHistory = navController::navigateToSupplierAmortizationHistory
                val onOpenDrawer = onBack
                builder.composable("supplierAmortizationList") {
                    SupplierAmortizationListRoute(onOpenDetail, onOpenHistory, onOpenDrawer)
                }

                // The explicit () -> Boolean type selects the no-argument overload of popBackStack
                // for this reference.
                val onDetailBack: () -> Boolean = navController::popBackStack
                // The id is a path segment parsed as Int and name is a query value, so
                // supplierAmortization/7/detail?name=abc yields id 7 and name "abc".
                builder.composable(
                    "supplierAmortization/{supplierAmortizationId}/detail?name={name}",
                    listOf(
                        navArgument("supplierAmortizationId") { type = NavType.IntType },
                        navArgument("name") { type = NavType.StringType }
                    )
                ) {
                    SupplierAmortizationDetailRoute(onDetailBack)
                }

                // History takes the same two arguments as detail, with history in place of detail
                // in the path.
                val onHistoryBack: () -> Boolean = navController::popBackStack
                builder.composable(
                    "supplierAmortization/{supplierAmortizationId}/history?name={name}",
                    listOf(
                        navArgument("supplierAmortizationId") { type = NavType.IntType },
                        navArgument("name") { type = NavType.StringType }
                    )
                ) {
                    SupplierAmortizationHistoryRoute(onHistoryBack)
                }
            }
            else -> {
                // Attendance: list, employee detail and register
                val onOpenEmployee = navController::navigateToAttendanceEmployee
                val onBackPressed = onBack
                builder.composable("attendance") {
                    AttendanceRoute(onBackPressed, onOpenEmployee)
                }

                val onEmployeeBack: () -> Boolean = navController::popBackStack
                // Dates are read as Long and hours as a String, so
                // attendance/3/employee?startDate=1000&endDate=2000&hours=8 yields id 3, two Long
                // dates and hours "8".
                builder.composable(
                    "attendance/{employeeId}/employee?startDate={startDate}&endDate={endDate}&hours={hours}",
                    listOf(
                        navArgument("employeeId") { type = NavType.IntType },
                        navArgument("startDate") { type = NavType.LongType },
                        navArgument("endDate") { type = NavType.LongType },
                        navArgument("hours") { type = NavType.StringType }
                    )
                ) {
                    AttendanceEmployeeRoute(onEmployeeBack)
                }

                // The register screen gets the graph's onBack instead of popBackStack, so its back
                // action is the same one the attendance list uses.
                builder.composable("attendance/register") {
                    AttendanceRegisterRoute(onBackPressed)
                }
            }
        }
    }
}
