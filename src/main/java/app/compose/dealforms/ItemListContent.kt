/*
 * Shows an error placeholder for an entry that must be an ErrorState, with the message from
 * AppUtils.errorMessage and content as the retry action.
 */
package app.compose.dealforms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.flow.AppUtils
import app.model.ErrorState
import app.model.NodeBase
import app.inventory.compose.InventoryComposables

@Composable
fun LazyItemScope.ItemListContent(
    orderItem: NodeBase,
    content: () -> Unit
) {
    InventoryComposables.ErrorState(message = AppUtils.errorMessage((orderItem as ErrorState).error), onRetryPressed = content)
}
