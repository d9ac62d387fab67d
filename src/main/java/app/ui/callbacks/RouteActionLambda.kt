/*
 * Turns user choices into navigation actions on a single controller, with the action fixed by a
 * case index at construction. The Int argument is always passed on, into the selection, into the
 * route path or as the first value of the history navigation. The second argument is cast to the
 * type each case expects.
 */
package app.ui.callbacks

import app.ui.callbacks.FilterData as EmployeeSelection
import app.navigation2.PopUpToZonesAction
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import com.dorsaren.makipos.data.rest.entity.response.RouteStartEntity
import androidx.navigation.NavController
import zones.RouteNavigation as InventoryUiHelper

/**
 * Selected by [`$caseIndex`]: 0 hands the chosen employee back to the previous screen,
 * 1 opens a route, 2 and 3 open the history of a started or past route.
 */
class RouteActionLambda(
    val `$navController`: NavController,
    val `$caseIndex`: Int
) : Function2<Int, Any, Unit> {
    override fun invoke(number: Int, param: Any) {
        when (`$caseIndex`) {
            0 -> {
                // The selection is saved under dataSavedStateHandle in the previous entry's state
                // before popping, so that screen can read it once it is current again. With no
                // previous entry the write is skipped, but the pop still runs.
                val employeeName = param as String
                (`$navController`.previousBackStackEntry
                    ?.savedStateHandle?.set("dataSavedStateHandle",
                        EmployeeSelection(
                            number,
                            employeeName,
                        )
                    ))
                `$navController`.popBackStack()
            }

            1 -> {
                val popUp = param as Boolean
                val u = androidx.navigation.navOptions(
                    PopUpToZonesAction(
                        popUp
                    )
                )
                // For example, number 7 navigates to routes/7, and the Boolean sets the pop-up
                // behaviour that PopUpToZonesAction builds.
                `$navController`.navigate("routes/" + number, u)
            }

            2 -> {
                val d = param as RouteStartEntity
                InventoryUiHelper.navigateToHistory(
                    `$navController`,
                    number,
                    d.routeId,
                    d.id
                )
            }

            else -> {
                val c = param as RouteHistoryEntity
                InventoryUiHelper.navigateToHistory(
                    `$navController`,
                    number,
                    c.routeId,
                    c.id
                )
            }
        }
    }
}
