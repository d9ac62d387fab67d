package app.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import app.employee.detail.EmployeeDetailRoute

/** Opens the employee detail screen (its type-safe route). */
object EmployeeDetailNavigation {
    @JvmStatic
    fun navigateToEmployeeDetail(navController: NavController, employeeId: Int) {
        navController.navigate(EmployeeDetailRoute(employeeId))
    }
}

/** Opens the fingerprints of an employee; navArgument builds the "employeeId" argument of its routes. */
object FingerprintNavigation {
    @JvmStatic
    fun navigateToEmployeeFingerprint(navController: NavController, employeeId: Int) {
        navController.navigate("employees/{employeeId}/fingerprint".replace("{employeeId}", employeeId.toString()))
    }

    @JvmStatic
    fun navArgument(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument =
        androidx.navigation.navArgument(name, builder)
}
