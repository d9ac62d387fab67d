package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController

/**
 * A screen of the navigation graph: a top bar with the title and a back arrow that pops the back stack, the optional
 * actions and floating button, and the content below the bar.
 */
@Composable
fun ScreenScaffold(
    title: AnnotatedString,
    navigator: NavController,
    actions: (@Composable RowScope.() -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navigator.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = { actions?.invoke(this) }
            )
        },
        floatingActionButton = { floatingActionButton?.invoke() }
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
