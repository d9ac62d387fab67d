/*
 * Collects the view model's event stream for as long as the coroutine runs, handing each event to
 * an EventCollector built from the sheet state, context, launcher and view model.
 */
package app.delivery.sync

import androidx.compose.material.ModalBottomSheetState

import android.content.Context
import app.compose.material.EventCollector
import app.inventory.ActivityLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's events for as long as the coroutine runs.
 */
internal class FlowCollectCoroutine(
    private val viewModel: InventoryViewModel,
    private val dataSource: ModalBottomSheetState,
    private val appContext: Context,
    private val listener: ActivityLauncher
) : suspend (CoroutineScope) -> Nothing {

    /**
     * Because the return type is Nothing, invoke can end only by throwing, for example when its
     * scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        viewModel.events.collect(EventCollector(dataSource, appContext, listener, viewModel, 1))
    }
}
