package app.ui.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Pieces the form screens share.
 */
object FormComposables {

    /** The filled close (X) icon of the dialogs' and rows' close and delete buttons. */
    @JvmStatic
    val filledClose: ImageVector
        get() = Icons.Filled.Close

    /** The filled check icon an editable row shows while it is being edited (confirm; edit otherwise). */
    @JvmStatic
    val confirmIcon: ImageVector
        get() = Icons.Filled.Check

    /** A one-item list of a selected value. */
    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = listOf(item)

    /**
     * A labelled list of options, the selected ones checked. Picking an option hands it to [onSelect]
     * (the caller sets or toggles its selection); a multiple selection shows check boxes, a single
     * one radio buttons. Nothing can be picked while [readOnly] or not [enabled].
     */
    @Composable
    fun <T> SelectionGroup(
        modifier: Modifier,
        data: List<T>,
        label: String,
        selected: List<T>,
        names: (T) -> String,
        onSelect: (T) -> Unit,
        multiSelect: Boolean,
        error: String? = null,
        readOnly: Boolean = false,
        enabled: Boolean = true
    ) {
        val active = enabled && !readOnly
        Column(modifier = modifier) {
            Text(text = label, style = MaterialTheme.typography.subtitle2)
            data.forEach { item ->
                val checked = selected.contains(item)
                Row(
                    modifier = Modifier.clickable(enabled = active) { onSelect(item) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (multiSelect) {
                        Checkbox(checked = checked, onCheckedChange = null, enabled = active)
                    } else {
                        RadioButton(selected = checked, onClick = null, enabled = active)
                    }
                    Text(text = names(item), modifier = Modifier.padding(start = 8.dp))
                }
            }
            if (error != null) {
                Text(text = error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
            }
        }
    }

    /** The single-selection form (the returns screen calls it from Java). */
    @JvmStatic
    @Composable
    fun <T> SelectionGroup(
        modifier: Modifier,
        data: List<T>,
        label: String,
        selected: List<T>,
        names: (T) -> String,
        onSelect: (T) -> Unit
    ) = SelectionGroup(modifier, data, label, selected, names, onSelect, false)
}
