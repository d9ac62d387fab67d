/*
 * Draws composable content chosen by an integer kind; kind 6 renders an outlined button bordered
 * in the theme's primary colour and labelled with a fixed-cost warehouse name. The click handler
 * and that state arrive as arg1 and arg2 at construction, and Compose later supplies the row
 * scope, composer and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.dealforms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.routes.ReportCalls
import app.expense.FixedCostState

/** Composable content lambdas; [kind] selects which content is drawn (the others: UnbuiltKindsComposeContentLambda). */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(val kind: Int, val arg1: Any?, val arg2: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any kind other than 6 draws nothing and returns Unit; p1, p2 and p3 are cast unchecked, so a
     * wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 16 masks to 16, so a skipping composer skips the group; changed
                // 17 masks to 17 and the button is drawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val align = Modifier.padding(end = 8.dp)
                    val border = BorderStroke(0.5.dp, (composer.consume(LocalColors) as Colors).primary)
                    // The fixed costs' top-bar button reads their warehouse (ExpenseScreenLambda's expenseState).
                    val snapshot: @Composable RowScope.() -> Unit = { Text((arg2 as FixedCostState).warehouseName) }
                    // arg1 becomes the click handler and snapshot the button content; the trailing
                    // integers are passed through as given.
                    ReportCalls.outlinedButton(arg1 as Function0<Unit>, align, false, null, border, null, null, snapshot, composer,
                        805306416, 444)
                }
            }
        }
        return Unit
    }
}
