// Kinds of FingerprintContent that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.dispatch

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.components.AppBarScaffold
import app.wrappers.WrappedAction
import app.bar.BarLambdas
import app.debt.ui.ReceivablesSingletons
import app.location.EmployeeSource
import app.panel.PanelLambdas
import app.returns2.ReturnBarLambdas
import app.screen.ScreenLambdas
import app.supplier.DelegatingAction
import app.ui.search.SearchLambdas

// Kinds 5, 6, 11-17, 22, 23, 26 and 27 of app.dispatch.FingerprintContent (built with 0, 21 and 29 only; the bar kinds
// build their icon kinds). EmployeeSource, SearchLambdas, ScreenLambdas, PanelLambdas, BarLambdas and ReturnBarLambdas
// exist nowhere; ReceivablesSingletons' type app.compose.runtime.internal.ComposableLambda exists nowhere.
class UnbuiltKindsFingerprintContent(
    val kind: Int,
    val content: () -> Unit
) : @Composable () -> Unit {

    /**
     * Draws one composable chosen by kind, with content as the click action. The bar kinds 6, 12,
     * 14, 16, 23 and 27 each nest a FingerprintContent of the matching icon kind (5, 11, 13, 15,
     * 22 and 26) as their navigation icon and pass it the same content, so a click on that icon
     * runs content.
     */
    @Composable
    override fun invoke() {
        // A kind that is not listed reaches else and draws nothing, so an unknown kind leaves an
        // empty slot without any error.
        when (kind) {
            // content is passed straight through as onClick, so no wrapper is built or remembered
            // here.
            5 -> IconButton(onClick = content, content = EmployeeSource.lambda)
            6 -> TopAppBar(
                title = EmployeeSource.lambda2,
                navigationIcon = { FingerprintContent(5, content).invoke() }
            )
            // remember(content) keeps one DelegatingAction for as long as the same content
            // instance is passed, and a new instance builds a new wrapper. The cast checks only
            // that the wrapper is a zero-argument function.
            11 -> IconButton(
                onClick = remember(content) { DelegatingAction(19, content) as () -> Unit },
                content = ReceivablesSingletons.FILTER_CONTENT as @Composable () -> Unit
            )
            // TITLE_CONTENT goes first, the icon slot second and null third, the same order kinds
            // 14, 16 and 27 use.
            12 -> AppBarScaffold(ReceivablesSingletons.TITLE_CONTENT as @Composable () -> Unit, { FingerprintContent(11, content).invoke() }, null)
            13 -> IconButton(
                onClick = remember(content) { DelegatingAction(26, content) as () -> Unit },
                content = SearchLambdas.lambda
            )
            14 -> AppBarScaffold(SearchLambdas.lambda2, { FingerprintContent(13, content).invoke() }, null)
            15 -> IconButton(
                onClick = remember(content) { DelegatingAction(28, content) as () -> Unit },
                content = ScreenLambdas.lambda
            )
            16 -> AppBarScaffold(ScreenLambdas.lambda2, { FingerprintContent(15, content).invoke() }, null)
            17 -> IconButton(onClick = content, content = PanelLambdas.lambda)
            22 -> IconButton(onClick = content, content = BarLambdas.lambda)
            // This has the same layout as kind 6 but sets a white background.
            23 -> TopAppBar(
                title = BarLambdas.lambda2,
                navigationIcon = { FingerprintContent(22, content).invoke() },
                backgroundColor = Color.White
            )
            // The click goes through WrappedAction instead of DelegatingAction, and needs no cast.
            26 -> IconButton(
                onClick = remember(content) { WrappedAction(6, content) },
                content = ReturnBarLambdas.lambda
            )
            27 -> AppBarScaffold(ReturnBarLambdas.lambda2, { FingerprintContent(26, content).invoke() }, null)
            else -> {}
        }
    }
}
