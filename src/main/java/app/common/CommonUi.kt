/*
 * Supplies small Material form widgets: a loading dialog, a segmented button row, single-pick and
 * multi-pick dropdown fields, a full-width text field and an empty-state message with a retry
 * button. None of them stores the chosen values; callers pass the current value in and get changes
 * back through callbacks. Each dropdown keeps only a remembered expanded flag. Each opens its menu
 * through a transparent box laid over a read-only field.
 */
package app.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Small form and state widgets the inventory, movement and report screens share (InventoryComposables). */
object CommonUi {

    /** A modal progress with a message; back and outside taps do not close it. */
    @Composable
    fun LoadingDialog(text: String = "Cargando") = widgets.LoadingDialog(text)

    /** One button per option, the selected one filled; [onSelect] gets the index. */
    @Composable
    fun SegmentedSelector(
        modifier: Modifier,
        items: List<String>,
        selectedIndex: Int,
        enabled: Boolean,
        itemWidth: Dp,
        onSelect: (Int) -> Unit
    ) {
        Row(modifier) {
            // Only the button at selectedIndex gets filled colors; -1 or an index past the end
            // leaves every button outlined. With items A and B and index 1, B is filled.
            items.forEachIndexed { index, label ->
                val colors = if (index == selectedIndex) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
                // Every button gets the same fixed width and a 1 dp primary border, so filled and
                // outlined ones line up.
                OutlinedButton(
                    onClick = { onSelect(index) },
                    modifier = Modifier.width(itemWidth),
                    enabled = enabled,
                    colors = colors,
                    border = BorderStroke(1.dp, MaterialTheme.colors.primary)
                ) { Text(label) }
            }
        }
    }

    /** A read-only field showing [selected] under [label]; a tap lists [items] to pick one. [error] shows under it. */
    @Composable
    fun Dropdown(
        modifier: Modifier,
        items: List<Any?>,
        label: String,
        selected: Any?,
        labelOf: (Any?) -> String,
        onSelected: (Any?) -> Unit,
        error: String?
    ) {
        // Starts closed; the flag lasts as long as this call site stays composed.
        val expanded = remember { mutableStateOf(false) }
        Column(modifier) {
            Box {
                // A null selection shows as an empty field, so labelOf is only called here for a
                // non-null selection.
                OutlinedTextField(
                    value = if (selected == null) "" else labelOf(selected),
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = { Text(label) },
                    isError = error != null
                )
                // Placed after the field so it sits on top of it in the Box and gets the tap; the
                // read-only field has no click handler of its own.
                Box(Modifier.matchParentSize().clickable { expanded.value = true })
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // Picking an item closes the menu before reporting it, so the caller gets one
                    // onSelected per tap.
                    items.forEach { item ->
                        DropdownMenuItem(onClick = {
                            expanded.value = false
                            onSelected(item)
                        }) { Text(labelOf(item)) }
                    }
                }
            }
            // The same null test drives isError and this message, so the red outline and the text
            // appear together.
            if (error != null) Text(error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
        }
    }

    /**
     * The same field for several picks: each item toggles in [selected] and [onChange] gets the new list; with
     * [singleLine] false the picks are listed one per line. [error] shows under it; [enabled] false locks it.
     */
    @Composable
    fun MultiSelectDropdown(
        modifier: Modifier,
        items: List<Any?>,
        label: String,
        selected: List<Any?>,
        labelOf: (Any?) -> String,
        onChange: (List<Any?>) -> Unit,
        singleLine: Boolean,
        error: String?,
        disabled: Boolean
    ) {
        val expanded = remember { mutableStateOf(false) }
        Column(modifier) {
            Box {
                // Picks are joined in list order: A and B show as "A, B" on one line, or on two
                // lines when singleLine is false.
                OutlinedTextField(
                    value = selected.joinToString(if (singleLine) ", " else "\n") { labelOf(it) },
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    enabled = !disabled,
                    singleLine = singleLine,
                    label = { Text(label) },
                    isError = error != null
                )
                // With disabled true the overlay ignores taps, so the menu cannot open.
                Box(Modifier.matchParentSize().clickable(enabled = !disabled) { expanded.value = true })
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    items.forEach { item ->
                        val checked = selected.contains(item)
                        // checked is read at composition, so each tap adds to or removes from the
                        // list the caller passed: [A] with B tapped gives [A, B], and A tapped
                        // gives []. Only the first equal entry is removed, and the menu stays open
                        // for further picks.
                        DropdownMenuItem(onClick = { onChange(if (checked) selected - item else selected + item) }) {
                            // onCheckedChange is null, so the box only mirrors the state and the
                            // menu item handles the tap.
                            Checkbox(checked = checked, onCheckedChange = null)
                            Text(labelOf(item))
                        }
                    }
                }
            }
            if (error != null) Text(error, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
        }
    }

    /** A labelled single-line text field. */
    @Composable
    fun AppTextField(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit, label: String) {
        // fillMaxWidth is chained after the caller's modifier, so the field always spans the width
        // it is given.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text(label) }
        )
    }

    /** A centred message with a retry button. */
    @Composable
    fun EmptyState(modifier: Modifier, text: String, onRetryPressed: () -> Unit) {
        Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Button(onClick = onRetryPressed) { Text("Reintentar") }
        }
    }
}
