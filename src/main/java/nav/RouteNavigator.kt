package nav

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** A navigator of any destination kind, as handed to the nav controller. */
typealias RouteNavigator = Navigator<out NavDestination>
