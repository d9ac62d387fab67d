package app.nav

import androidx.navigation.NavController
import app.extensions.navigatetoProductxEmployeeDetail
import app.productsearch.ProductEmployeeParams

/**
 * The employee list's (id, name) callback in the products-by-employee graph (UiLambdaDispatcher kind 5): kind 0 opens
 * the chosen employee's product report.
 */
class NavControllerLambda(val navController: NavController, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        navController.navigatetoProductxEmployeeDetail(ProductEmployeeParams(p1 as Int, null))
    }
}
