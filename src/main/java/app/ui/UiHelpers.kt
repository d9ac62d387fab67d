package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * Screens called as UiHelpers.X from Java. Here: the screen of app.common.ComposeFragment (FragmentContent kind 0).
 */
object UiHelpers {

    /**
     * A bar whose back arrow runs [onBack] (the parent fragment manager's popBackStack) over an empty body.
     * GUESS: no caller tells the body or the title (nothing opens ComposeFragment; it can open a link, SwitchLambda kind 5).
     */
    @JvmStatic
    @Composable
    fun RefreshableScreen(onBack: () -> Unit) {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "Atras") } }
            )
        }) { padding -> Box(Modifier.padding(padding).fillMaxSize()) }
    }
}
