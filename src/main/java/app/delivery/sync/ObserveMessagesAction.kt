/*
 * Collects the activity view model's uiEvents with collectLatest and hands each value to one
 * ProductMessagePoster. A newer value cancels a poster call that is still running.
 */
package app.delivery.sync

import kotlinx.coroutines.CoroutineScope


import kotlinx.coroutines.flow.collectLatest

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

class ObserveMessagesAction(
    val activity: InventorySerieActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel = activity.viewModel
        val poster = ProductMessagePoster(activity)
        viewModel.uiEvents.collectLatest(poster)
    }
}
