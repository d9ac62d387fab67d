package app.employee.fingerprint

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType

/** Opens the screen that registers a new fingerprint for the employee. */
object NewFingerprintNavigation {
    @JvmStatic
    fun navigateToNewEmployeeFingerprint(navController: NavController, employeeId: Int) {
        navController.navigate("employees/{employeeId}/fingerprint/create".replace("{employeeId}", employeeId.toString()))
    }
}

/**
 * Builder of the "employeeId" route argument (kinds 0 and 15: the fingerprint creation and password
 * routes). The id is an Int, as EmployeeFingerprintArgs reads it from the saved state.
 */
class EmployeeArgumentLambda(@JvmField val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
    }
}
