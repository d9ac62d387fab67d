/*
 * Draws one of six small composable layouts chosen by `kind`: the survey's action buttons, two top
 * app bars, a full-width action button, a close icon button, and a title with an optional caption.
 * The meaning of `first`, `second` and `flag` depends on `kind`, and `body` casts them back to the
 * types each branch expects, so callers must pass matching values. `invoke` forwards the composer
 * and change flags to `body`. The secondary constructor fixes `kind` to 0 for the survey buttons.
 */
package app.expense.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.dealforms.ActionButtons
import androidx.compose.material.Icon
import app.compose.routes.ReportCalls
import app.dispatch.FingerprintContent
import app.dispatch.ScreenContent
import androidx.compose.material.icons.Icons
import app.printer.ui.ValueCallback
import app.purchase.ui.PurchasesSingletons
import app.purchase.ui.TopAppBarSlot
import app.route.ItemComposables
import androidx.compose.material.icons.filled.Close
import survey.SurveyState

/**
 * `kind` 0 to 4 picks a specific branch and any other value shows the title branch; `flag` enables
 * a button in kinds 0 and 2, passes into the app bar actions in kinds 1 and 4, gates the icon in
 * kind 3 and turns on single-line truncation otherwise.
 */
@Suppress("UNCHECKED_CAST")
public final class ExpenseContentLambda(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val flag: Boolean,
) : (Composer, Int) -> Unit {

    public constructor(surveyState: SurveyState, onAction: (Any?) -> Unit, flag: Boolean) :
        this(0, surveyState, onAction, flag)

    override fun invoke(composer: Composer, changed: Int) {
        // A compiled composable lambda takes the composer and the change flags as plain arguments.
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    private val body: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.background(Color.White).fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    val surveyState = first as SurveyState
                    val header = surveyState.header
                    val content = second as (Any?) -> Unit
                    // The first button is hidden only when a header exists, is required and the
                    // survey is not editable. Example: a required header with `editable` false
                    // hides it, but the same header with `editable` true shows it.
                    if (header == null || !header.required || surveyState.editable) {
                        // Remembered per `content`, so each button keeps one callback instance
                        // until the action function changes. The two buttons wrap the same
                        // function with different first arguments, 4 and 5.
                        val remembered41 = remember(content) { ValueCallback(4, content) }
                        Button(
                            onClick = remembered41,
                            modifier = Modifier.width(150.dp),
                            content = { with(ButtonLabel(surveyState, 0)) { invoke() } }
                        )
                    }
                    // The second button is always shown, but only clickable when `flag` is true.
                    val remembered58 = remember(content) { ValueCallback(5, content) }
                    Button(
                        onClick = remembered58,
                        modifier = Modifier.width(150.dp),
                        enabled = flag,
                        content = { with(ButtonLabel(surveyState, 1)) { invoke() } }
                    )
                }
            }
            // Kind 1: the title is a shared composable, the navigation icon is built from `first`,
            // and the actions are built from `flag` and `second`, which must be a no-argument
            // function.
            1 -> {
                TopAppBar(
                    title = PurchasesSingletons.DETAIL_CONTENT as (@Composable () -> Unit),
                    navigationIcon = rememberComposableLambda(
                        300337130,
                        true,
                        ScreenContent(first, 7)
                    ) as (@Composable () -> Unit),
                    actions = ReportCalls.composable(rememberComposableLambda(
                        1179899425,
                        true,
                        TopAppBarSlot(flag, second as () -> Unit, 0)
                    ), 3)
                )
            }
            // Kind 2: `first` is the click handler, `second` the label text and `flag` the enabled
            // state.
            2 -> {
                Box(modifier = Modifier.background(Color.White).fillMaxWidth()) {
                    val standardPadding = Modifier.padding(vertical = 12.dp).align(Alignment.Center)
                    val buttonLabel = second as String
                    // When disabled, the button keeps the theme's primary colour, faded to 10%
                    // opacity for the background and 50% for the content.
                    val colors = ButtonDefaults.buttonColors(
                        disabledBackgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
                        disabledContentColor = MaterialTheme.colors.primary.copy(alpha = 0.5f),
                    )
                    Button(
                        onClick = first as () -> Unit,
                        modifier = standardPadding,
                        enabled = flag,
                        colors = colors,
                        contentPadding = PaddingValues(horizontal = 48.dp, vertical = 12.dp),
                        content = ReportCalls.composable(rememberComposableLambda(
                            -79577534,
                            true,
                            ActionButtons(buttonLabel, 6)
                        ), 3)
                    )
                }
            }
            3 -> {
                val text = first as String
                // The close icon appears only for non-empty text with `flag` set; an empty string
                // draws nothing even when `flag` is true.
                if (text.length > 0 && flag) {
                    val content = second as (Any?) -> Unit
                    val remembered = remember(content) { ValueCallback(13, content) }
                    IconButton(
                        onClick = remembered,
                        modifier = Modifier.padding(end = 8.dp),
                        content = { Icon(Icons.Default.Close, contentDescription = null) }
                    )
                }
            }
            // Kind 4 has the same shape as kind 1, but with a different title, and a navigation
            // icon built around `first` as a no-argument function.
            4 -> {
                TopAppBar(
                    title = ItemComposables.ROUTE_TOOLBAR as (@Composable () -> Unit),
                    navigationIcon = rememberComposableLambda(
                        106322592,
                        true,
                        FingerprintContent(29, first as () -> Unit)
                    ) as (@Composable () -> Unit),
                    actions = ReportCalls.composable(rememberComposableLambda(
                        76772695,
                        true,
                        TopAppBarSlot(flag, second as () -> Unit, 1)
                    ), 3)
                )
            }
            else -> {
                // Fallback branch: `first` is an optional caption and `second` the title text,
                // which must be a String.
                val caption = first as String?
                if (caption != null) {
                    // Moves the title and caption 16dp to the left of their laid-out position; the
                    // branch without a caption applies the same offset.
                    Column(modifier = Modifier.offset(x = (-16).dp)) {
                        // With `flag`, the title stays on one line ending in an ellipsis; without
                        // it, lines are unlimited and overflow is clipped.
                        val maxLinesVal = if (flag) 1 else Integer.MAX_VALUE
                        val overflowVal = if (flag) TextOverflow.Ellipsis else TextOverflow.Clip
                        Text(
                            text = second as String,
                            color = MaterialTheme.colors.primary,
                            overflow = overflowVal,
                            maxLines = maxLinesVal
                        )
                        Text(
                            text = caption,
                            color = MaterialTheme.colors.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption
                        )
                    }
                } else {
                    // Without a caption the title uses the h6 style in the primary colour instead
                    // of the default text style.
                    val titleStyle = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.primary)
                    val maxLinesVal = if (flag) 1 else Integer.MAX_VALUE
                    val overflowVal = if (flag) TextOverflow.Ellipsis else TextOverflow.Clip
                    Text(
                        text = second as String,
                        modifier = Modifier.offset(x = (-16).dp),
                        overflow = overflowVal,
                        maxLines = maxLinesVal,
                        style = titleStyle
                    )
                }
            }
        }
    }
}
