package app.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.compose.routes.NavRouteLambda
import screens.PurchaseFilterScreen

/**
 * The purchase screens of SalesScreens.purchaseDetailScreen (the graph that app/expense/ui2/ScreenActionLambda kind 4 builds):
 * the history at "purchases" and one purchase at "purchases/{purchase_id}". With an id from the activity, back leaves;
 * without one, back returns to the history.
 */
fun NavGraphBuilder.purchaseGraph(
    onBackPressed: () -> Unit,
    navController: NavHostController,
    onPrintPressed: (id: Int?) -> Unit,
    id: Int?
) {
    composable("purchases") {
        PurchaseFilterScreen(onBackPressed) { purchaseId -> navController.navigate("purchases/$purchaseId") }
    }
    composable("purchases/{purchase_id}", listOf(navArgument("purchase_id") { type = NavType.IntType })) { entry ->
        val back: () -> Unit = { if (id != null) onBackPressed() else navController.popBackStack() }
        NavRouteLambda(back, onPrintPressed, id).invoke(this, entry, currentComposer, 0)
    }
}
