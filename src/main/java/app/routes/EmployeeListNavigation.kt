package app.routes

import androidx.navigation.NavController

/** Opens the employee list ("employees", as PopBackStackAction kind 7 does). */
fun NavController.navigateToEmployeeList() {
    navigate("employees")
}
