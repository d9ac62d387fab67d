/*
 * Wraps a no-argument function reference bound to a receiver and chooses what invoke does by kind.
 * Kind 7 opens the "employees" route, 16 and 17 hide a view model's dialog, and every other kind
 * pops the NavHostController back stack. The receiver must have the type its kind casts to.
 */
package app.navigation

import app.onboarding.ProductFormViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import route.RouteHistoryViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class PopBackStackAction(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : AdaptedFunctionReference(arity, target, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                val controller: NavController = receiver as NavHostController
                controller.navigate("employees", null)
            }
            16 -> (receiver as ProductFormViewModel).setDialogVisible(false)
            17 -> (receiver as RouteHistoryViewModel).setDialogVisible(false)
            else -> (receiver as NavHostController).popBackStack()
        }
        return Unit
    }
}
