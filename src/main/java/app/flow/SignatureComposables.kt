/*
 * Draws one entry of the signatures list as a Compose Row. The text takes all the width left over,
 * which keeps the delete icon button at the trailing end. Both callbacks come from the caller, so
 * what opening and removing actually do is decided outside this object.
 */
package app.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The signatures list's rows (ListItemLambda kind 0). */
object SignatureComposables {

    /** One uploaded signature: its name opens it, the bin takes it off the list. */
    @Composable
    fun signatureItem(name: String, onOpen: () -> Any?, onRemove: () -> Any?) {
        // clickable is applied before padding, so taps on the padded margin around the name also
        // open the signature.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onOpen() }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(name, modifier = Modifier.weight(1f))
            IconButton(onClick = { onRemove() }) { Icon(Icons.Filled.Delete, contentDescription = null) }
        }
    }
}
