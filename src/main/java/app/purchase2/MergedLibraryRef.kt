// Library code that the shrinker merged into app.purchase2.MultiActionRef, moved here unchanged: kind 2 (Compose's
// focus-request reference of its Android owner view), kind 8 (kotlinx-serialization's JSON element marker, readIfAbsent)
// and kind 23 (a Navigation controller internal). They need those libraries' private classes: left out of the build (see
// README). MultiActionRef keeps the app's kinds.
package app.purchase2

import app.attach.AutofillView
import app.batch.PaymentBatch
import app.focus.SearchQuery
import app.geometry.Rect2
import app.json.PaymentSelectionViewModel
import app.navhost.LoadState
import app.navhost.NavBackStackEntry
import app.navhost.NavController

internal class MergedLibraryRef(private val env: Any?, private val id: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            2 -> {
                val lambda = p1 as SearchQuery
                val outerLambda = p2 as Rect2
                val outerState = env as AutofillView
                return outerState.handleFocusRequest(lambda, outerLambda)
            }
            8 -> {
                p1 as PaymentBatch
                p2 as Int
                val env = env as PaymentSelectionViewModel
                // True only when position p2 is not optional and its element is nullable. The
                // result is stored on the ViewModel and also returned.
                val unmarkedNull = !p1.isOptional(p2) && p1.elementAt(p2).isNullable
                env.unmarkedNull = unmarkedNull
                return unmarkedNull
            }
            23 -> {
                p1 as NavBackStackEntry
                p2 as LoadState
                val env = env as NavController
                env.a(p1, p2)
                return Unit
            }
        }
        return Unit
    }
}
