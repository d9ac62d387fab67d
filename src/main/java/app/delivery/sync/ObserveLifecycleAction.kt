package app.delivery.sync

import kotlinx.coroutines.CoroutineScope


import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

import androidx.lifecycle.whenStarted

class ObserveLifecycleAction(
    val activity: InventorySerieActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val msgAction = ObserveMessagesAction(activity)
        // Message observation runs while the activity is at least started.
        activity.whenStarted { msgAction(this) }
    }
}
