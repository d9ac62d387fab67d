/*
 * Renders the inventory list screen from an InventoryManagerState. The body switches on the
 * loading status of state.group, and the toolbar is fed flags derived from that state. Both
 * functions take the caller's selection list and callbacks and only pass them on; neither changes
 * state itself.
 */
package app.address.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.inventory2.InventoryManagerState
import app.inventory2.components.ErrorContent
import app.inventory2.components.LoadingIndicator
import app.inventory2.components.MovementsContainer
import app.inventory2.components.SummaryCard
import app.inventory2.toolbar.InventoryToolbar
import app.model.ErrorState
import app.model.LoadingState
import app.model.SuccessState

/**
 * Screen content for the inventory state: an error view with retry, a loading indicator,
 * or the movement list followed by the summary card.
 */
@Composable
fun ListWrapper(
    state: InventoryManagerState,
    onRetry: () -> Unit,
    isSelectionMode: Boolean,
    selection: SnapshotStateList<*>,
    onItemChange: (Any?, Any?) -> Unit,
    showDetails: Boolean,
    onItemClick: (Any?) -> Unit,
    selectorState: InventorySelectorState,
    onQuantityChange: (Any?, Any?) -> Unit,
    onLoadMore: () -> Unit,
    onSubmit: (Any?) -> Unit
) {
    // Binding the group to a local lets the is-branches smart-cast it, so the error branch can
    // read its error.
    when (val currentState = state.group) {
        is ErrorState -> ErrorContent(currentState.error, onRetry)
        LoadingState -> LoadingIndicator()
        is SuccessState -> {
            Column {
                MovementsContainer(
                    isSelectionMode,
                    selection,
                    onItemChange,
                    state,
                    showDetails,
                    onItemClick,
                    selectorState,
                    onQuantityChange,
                    onLoadMore
                )
                // The summary card's flag comes from state.selected, not from the local selection
                // list that is passed to the movements.
                SummaryCard(isSelectionMode, onSubmit, state.selected.isNotEmpty())
            }
        }
    }
}

/**
 * Toolbar for the inventory list, fed with the current selection and list state.
 */
@Composable
internal fun InventoryToolbarContent(
    isSelectionMode: Boolean,
    onSelectionModeChange: (Any?) -> Unit,
    onSelectionAction: (SnapshotStateList<*>) -> Unit,
    selection: SnapshotStateList<*>,
    state: InventoryManagerState,
    onClose: () -> Unit
) {
    // The toolbar gets three flags: whether the local selection has items, whether state.selected
    // has items, and whether the group loaded successfully. Its action callback hands over the
    // same selection list.
    InventoryToolbar(
        isSelectionMode,
        onSelectionModeChange,
        { onSelectionAction(selection) },
        selection.isNotEmpty(),
        state.selected.isNotEmpty(),
        state.group is SuccessState,
        onClose
    )
}
