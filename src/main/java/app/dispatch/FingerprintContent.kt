/*
 * Draws one of several small fingerprint-screen and toolbar pieces, chosen by an integer kind, and
 * uses one callback as the click handler. FingerprintContent is itself a composable function
 * value, so callers build it with a kind and a callback and place it in any @Composable () -> Unit
 * slot. Several kinds build a second FingerprintContent with a lower kind and the same callback
 * for a nested icon, so each such pair of numbers must change together.
 */
package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppBarScaffold
import app.components.AppTextButton
import app.compose.dealforms.DialogLambdas
import app.expense2.AdvanceComposables
import app.flow2.ToolbarIcons
import app.purchase2.ComposableSingletons
import app.returns.ReturnScreenComposables
import app.returns2.ReturnLambdas
import app.route.ItemComposables
import app.wrappers.WrappedAction

/**
 * kind picks the branch in invoke; content is never called here, only passed on as onClick,
 * wrapped, or handed to a nested instance, so it runs on a click.
 */
class FingerprintContent(
    val kind: Int,
    val content: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any kind without a branch, including negative numbers, falls through to the route icon
        // button in else.
        when (kind) {
            0 -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Orange 20 sp warning that the fingerprint reader is not connected; the button
                // below passes the click to content.
                Text(
                    text = "El lector de huellas digitales no se encuentra conectado, verifique " +
                            "que esta conectado al dispositivo y vuelva a intentarlo",
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(color = Color(0xFFEC865C), fontSize = 20.sp),
                )
                // Full width inside the column's 24 dp padding, with the label supplied as the
                // button's content.
                Button(
                    onClick = content,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    content = CategoriesRealmAdapter.lambda,
                )
            }
            1 -> IconButton(onClick = content, content = ToolbarIcons.backAction as @Composable () -> Unit)
            // Kind 2 passes kind 1 with the same content as the second argument, so a click on
            // that icon runs the caller's callback.
            2 -> AppBarScaffold(ToolbarIcons.usersAction as @Composable () -> Unit, { FingerprintContent(1, content).invoke() }, null)
            3 -> IconButton(onClick = content, content = DialogLambdas.backIconTextLambda as @Composable () -> Unit)
            4 -> TopAppBar(
                title = DialogLambdas.emptyTextLambda as @Composable () -> Unit,
                navigationIcon = { FingerprintContent(3, content).invoke() },
                elevation = 0.dp
            )
            // Kinds 5, 6, 11-17, 22, 23, 26 and 27, which nothing builds, were moved to UnbuiltKindsFingerprintContent.
            7 -> IconButton(onClick = content, content = ComposableSingletons.goUpLambda as @Composable () -> Unit)
            // Same shape as kind 4 but on white, nesting kind 7; kind 19 repeats this with kind
            // 18.
            8 -> TopAppBar(
                title = ComposableSingletons.summaryLambda as @Composable () -> Unit,
                navigationIcon = { FingerprintContent(7, content).invoke() },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
            // Kinds 9 and 10 build the same empty-label, zero-elevation text button.
            9 -> AppTextButton("", onClick = content, elevation = 0.dp)
            10 -> AppTextButton("", onClick = content, elevation = 0.dp)
            18 -> IconButton(onClick = content, content = AdvanceComposables.advanceToolbarEntry as @Composable () -> Unit)
            19 -> TopAppBar(
                title = AdvanceComposables.advanceHistoryEntry as @Composable () -> Unit,
                navigationIcon = { FingerprintContent(18, content).invoke() },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
            // remember keyed on content keeps one WrappedAction across recompositions and builds a
            // new one only when a different content instance arrives; kind 24 does the same with
            // another first argument.
            20 -> IconButton(
                onClick = remember(content) { WrappedAction(1, content) },
                content = ReturnScreenComposables.returnTotalEntry as @Composable () -> Unit
            )
            // Kind 21 nests kind 20 the way kind 2 nests kind 1, and kind 25 nests kind 24.
            21 -> AppBarScaffold(ReturnScreenComposables.returnDateEntry as @Composable () -> Unit, { FingerprintContent(20, content).invoke() }, null)
            24 -> IconButton(
                onClick = remember(content) { WrappedAction(4, content) },
                content = ReturnLambdas.returnTitleLambda as @Composable () -> Unit
            )
            25 -> AppBarScaffold(ReturnLambdas.confirmReturnLambda as @Composable () -> Unit, { FingerprintContent(24, content).invoke() }, null)
            // The only branch with a visible label, and it passes no elevation, unlike kinds 9 and
            // 10.
            28 -> AppTextButton("Visitas", onClick = content)
            else -> IconButton(onClick = content, content = ItemComposables.ROUTE_BODY as @Composable () -> Unit)
        }
    }
}
