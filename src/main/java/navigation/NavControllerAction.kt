package navigation

import androidx.navigation.NavController

/** An action of the route customer map (app.common.CaseLambda 21, kinds 1 and 2) on the graph's NavController. */
class NavControllerAction(val navController: NavController, val kind: Int)
