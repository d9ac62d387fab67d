package app.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.routes.ReportCalls

/** The screens' material button with a plain text label. */
@Composable
fun AppButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/** The screens' material button with its own content. */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, contentPadding = contentPadding, content = content)
}

/** The same, for content kept as a ComposableLambda (the screens' lambda caches, e.g. RouteComposables.ROUTE_DETAIL). */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: ComposableLambda,
) {
    @Suppress("UNCHECKED_CAST")
    AppButton(onClick, modifier, contentPadding, ReportCalls.composable<@Composable RowScope.() -> Unit>(content, 3))
}
