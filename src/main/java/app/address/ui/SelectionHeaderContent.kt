package app.address.ui

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/**
 * The select-all box of the product list header, shown while the list is in selection mode: it is
 * checked when every product is selected, and a tap hands the new value to onSelectionChange.
 */
@Composable
internal fun SelectionHeaderContent(
    onSelectionChange: (Any?) -> Unit,
    allSelected: Boolean
) {
    Checkbox(checked = allSelected, onCheckedChange = { onSelectionChange(it) })
}
