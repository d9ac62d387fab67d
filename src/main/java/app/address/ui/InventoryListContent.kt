/*
 * Acts as a function object that fills a LazyListScope with grouped inventory rows. Both branches
 * read the currently selected movement kind from the selector state and pass it as moveType to
 * addGroupedItems, together with the constructor's lists, callbacks and flags. Index 0 also adds a
 * sticky selector header before the rows. Any other index adds only the rows.
 */
package app.address.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.inventory.addGroupedItems
import app.inventory2.InventoryManagerState
import app.selector.InventorySelectorHeader
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroupType

class InventoryListContent(
    private val isLoading: Boolean,
    private val groups: List<InventoryGroup>,
    private val onGroupSelected: (Any?, Any?) -> Unit,
    private val types: List<InventoryGroupType>,
    private val showTypes: Boolean,
    private val onTypeSelected: (InventoryGroupType) -> Unit,
    private val onSave: (Any?, Any?) -> Unit,
    private val listState: InventoryManagerState,
    private val onConfirm: () -> Unit,
    private val state: InventorySelectorState,
    private val enabled: Boolean,
    private val index: Int,
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (index) {
            0 -> {
                // A sticky header stays pinned at the top of the list while the grouped rows below
                // it scroll.
                scope.stickyHeader {
                    InventorySelectorHeader(1,
                        state,
                        isLoading)
                }
                // The kind is read once when invoke runs, not once per row, so every row from this
                // call gets the same moveType. Through InventorySelectorState's setters it holds
                // "Ingreso" or "Egreso".
                val value = state.selected.value
                scope.addGroupedItems(
                    isLoading = isLoading,
                    groups = groups,
                    onGroupSelected = onGroupSelected,
                    types =  types,
                    showTypes = showTypes,
                    onTypeSelected = onTypeSelected,
                    onSave = onSave,
                    listState = listState,
                    onConfirm = onConfirm,
                    moveType = value,
                    enabled = enabled,
                )
            }
            else -> {
                // This branch matches index 0 except that it adds no header, so the grouped rows
                // start at the top of the list.
                val value = state.selected.value
                scope.addGroupedItems(
                    isLoading = isLoading,
                    groups = groups,
                    onGroupSelected = onGroupSelected,
                    types =  types,
                    showTypes = showTypes,
                    onTypeSelected = onTypeSelected,
                    onSave = onSave,
                    listState = listState,
                    onConfirm = onConfirm,
                    moveType = value,
                    enabled = enabled,
                )
            }
        }
    }
}
