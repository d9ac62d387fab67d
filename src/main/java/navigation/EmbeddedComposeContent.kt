package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dorsaren.makipos.app.ui.activity.DashboardActivity

/**
 * The dashboard's supplier amortization item (EmbeddedComposeFragment): the supplier amortization
 * graph of NavGraphRoutes, starting at its list; the list's menu button opens the dashboard's
 * drawer when the fragment sits in DashboardActivity.
 */
@Composable
fun EmbeddedComposeContent(fragment: EmbeddedComposeFragment) {
    val navController = rememberNavController()
    NavHost(
        navController,
        startDestination = "supplierAmortizationList",
        builder = NavGraphRoutes(navController) { (fragment.activity as? DashboardActivity)?.openDrawer() },
    )
}
