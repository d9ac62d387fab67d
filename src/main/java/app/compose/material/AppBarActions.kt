/*
 * Wraps Material's TopAppBar: textTop fills the title slot, and onBack is the click handler of the
 * arrow button in the navigation-icon slot.
 */
package app.compose.material

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/** A screen's top bar: the title and a back arrow (app.expense.ui2.ExpensesContent). */
@Composable
fun AppBarActions(textTop: String, onBack: () -> Unit) {
    // The arrow's content description is a fixed string, so it stays the same whatever title is
    // passed.
    TopAppBar(
        title = { Text(textTop) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Atras") } }
    )
}
