/*
 * Draws a destination as a scaffold: a top bar titled "Zona" whose back arrow calls onBack, and a
 * body holding the zone map. The map's areas come from a MapViewModel scoped to the back stack
 * entry, so the view model stored with that entry is reused while the entry lives.
 */
package backnav

import androidx.compose.animation.AnimatedContentScope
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.actions2.MapViewModel
import com.bumptech.glide.ComposeUtils

/**
 * A destination whose only action is going back (app.common.CaseLambda 21): kind 10 "routes/{zoneId}/map", the zone's
 * areas on the map (MapViewModel of the entry, which reads zoneId).
 */
class BackScreenContent(val onBack: Any, val kind: Int) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = viewModel<MapViewModel>(entry)
        // Collecting as state recomposes this content each time the view model's zone state
        // changes.
        val areas by viewModel.zoneState.collectAsState()
        Scaffold(topBar = {
            TopAppBar(
                title = { Text("Zona") },
                navigationIcon = { IconButton(onClick = { (onBack as () -> Any?)() }) { Icon(Icons.Filled.ArrowBack, "Atras") } }
            )
        }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                // A null value, before any areas arrive, is drawn as empty, and the scaffold's
                // padding keeps the map clear of the top bar.
                ComposeUtils.zoneMap(areas.orEmpty(), null, {}, currentComposer, 0)
            }
        }
    }
}
