package app.cart.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch.SwitchLambda2

/**
 * The picker sheet's rows, one per name. A tap goes to SwitchLambda2 kind 9, which opens the
 * selector of that name ("Almacen" or "Categoria") from the fragment.
 */
@Composable
fun CategoryPickerContent(names: List<String>, fragment: CategoryPickerDialogFragment) {
    LazyColumn {
        items(names) { name ->
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { SwitchLambda2(fragment, 9).invoke(name) }
                    .padding(16.dp)
            )
        }
    }
}
