package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The icons of the product rows' buttons (app.address.ui ComboProductCard). */
object ProductIcons {
    val add: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Agregar") }
}

/** The action button at the end of the product list's header (app.address.ui ProductsHeader). */
@Composable
fun HeaderActionButton(onAction: () -> Unit) {
    IconButton(onClick = onAction) {
        Icon(Icons.Filled.Add, contentDescription = "Agregar", tint = MaterialTheme.colorScheme.onPrimary)
    }
}
