package app.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A screen's top bar: its title and navigation icon, and the actions when there are any
 * (app.dispatch.FingerprintContent's bar kinds pass null).
 */
@Composable
fun AppBarScaffold(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?
) {
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions ?: {})
}

/** A button showing text; elevation 0 makes it flat (FingerprintContent's bar buttons). */
@Composable
fun AppTextButton(text: String, onClick: () -> Unit, elevation: Dp = 2.dp) {
    Button(onClick = onClick, elevation = ButtonDefaults.elevation(defaultElevation = elevation)) {
        Text(text)
    }
}
