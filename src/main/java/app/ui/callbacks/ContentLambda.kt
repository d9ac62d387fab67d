package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.dispatch.DispatchFunction
import app.flow.UiLambdaDispatcher
import app.ui2.ThemedContainer
import com.dorsaren.makipos.app.ui.activity.DashboardActivity

/**
 * ProductxEmployeeFragment's Compose content (the products sold by employee). As app.common.FragmentContent does for its
 * fragment, kind 1 puts the kind 0 content in the app's theme; kind 0 is the screen's NavHost, whose graph
 * UiLambdaDispatcher kind 5 builds: the list ("productxEmployeeList", the start), the employee list and
 * "details?params=".
 */
class ContentLambda(private val fragment: ProductxEmployeeFragment, private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { ProductxEmployeeNavHost(fragment) }
        val themed: @Composable () -> Unit = { ThemedContainer(screen) }
        val content = if (kind == 0) screen else themed
        // A compiled composable lambda is the (Composer, Int) function the composition calls.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun ProductxEmployeeNavHost(fragment: ProductxEmployeeFragment) {
    val navController = rememberNavController()
    // The menu button opens the dashboard's drawer; outside the dashboard (no listener) it goes back.
    val onOpenDrawer: () -> Unit = {
        val host = fragment.listener
        if (host is DashboardActivity) {
            host.openDrawer()
        } else {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    // The search button opens the product picker over this fragment (DispatchFunction kind 23).
    val openSearchProduct = DispatchFunction(23, fragment)
    NavHost(navController, startDestination = "productxEmployeeList") {
        UiLambdaDispatcher(navController, onOpenDrawer, openSearchProduct, 5).invoke(this)
    }
}
