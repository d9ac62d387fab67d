/*
 * Acts as a LazyListScope receiver function: each call hands one order list, the shared
 * onOrderClick callback and a list-specific action to ComposeUtils.renderOrders. showBottomSheet
 * is read at call time, so running it again after that value changes renders the other list.
 */
package app.compose.dealforms

import com.bumptech.glide.ComposeUtils

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.callbacks.AltaZaState

/**
 * Fills a lazy list with one of the two order lists in altaZaState, chosen by
 * showBottomSheet.
 */
class LazyListBuilder(
    val altaZaState: AltaZaState,
    private val onOrderClick: (Any?) -> Unit,
    private val onAssignedAction: () -> Unit,
    private val onUnassignedAction: () -> Unit,
    private val showBottomSheet: MutableState<Int>
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Only 0 selects assignedOrders with onAssignedAction. Any other value, such as 1 or -1,
        // selects unassignedOrders with onUnassignedAction.
        when (showBottomSheet.value) {
            0 -> {
                ComposeUtils.renderOrders(
                    scope,
                    altaZaState.assignedOrders,
                    onOrderClick,
                    onAssignedAction
                )
            }

            else -> {
                ComposeUtils.renderOrders(
                    scope,
                    altaZaState.unassignedOrders,
                    onOrderClick,
                    onUnassignedAction
                )
            }
        }
    }


}
