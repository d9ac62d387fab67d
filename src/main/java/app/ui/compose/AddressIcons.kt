package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dispatch.ScreenContent
import app.navigation.PopBackStackAction

/** The contents of the customer address rows' buttons (app.address.ui.AddressItem). */
object AddressIcons {
    val edit: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Editar") }
    val delete: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Eliminar") }
    val select: @Composable RowScope.() -> Unit = { Text("Seleccionar") }
}

/** The address top bar's title: the screen's own title content. */
@Composable
fun ScreenTitle(screen: ScreenContent) {
    screen(currentComposer, 0)
}

/** The back arrow of the address top bar; a tap pops the back stack. */
@Composable
fun BackNavigationIcon(popBack: PopBackStackAction) {
    IconButton(onClick = { popBack() }) {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Atras")
    }
}

/**
 * The address top bar's actions: while picking an address only the select button, otherwise the
 * add action and the menu.
 */
@Composable
fun RowScope.ScreenActions(
    screen: ScreenContent,
    onActionClick: () -> Unit,
    onMenuClick: () -> Unit,
    isSelectionMode: Boolean,
    onSelectClick: () -> Unit
) {
    if (isSelectionMode) {
        TextButton(onClick = onSelectClick) { Text("Seleccionar") }
    } else {
        IconButton(onClick = onActionClick) { Icon(Icons.Filled.Add, contentDescription = "Agregar") }
        IconButton(onClick = onMenuClick) { Icon(Icons.Filled.MoreVert, contentDescription = "Menu") }
    }
}
