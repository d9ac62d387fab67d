package app.employee.password

import androidx.navigation.NavController

/** Opens the password screen of the employee. */
object PermissionRequester {
    @JvmStatic
    fun navigateToEmployeePassword(navController: NavController, employeeId: Int) {
        navController.navigate("employees/{employeeId}/password".replace("{employeeId}", employeeId.toString()))
    }
}
