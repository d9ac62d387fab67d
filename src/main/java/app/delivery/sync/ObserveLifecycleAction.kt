package app.delivery.sync

import Bc.I_2

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

import androidx.lifecycle.r0_2

class ObserveLifecycleAction(
    val activity: InventorySerieActivity
) : suspend (I_2) -> Unit {

    override suspend fun invoke(p1: I_2) {
        val msgAction = ObserveMessagesAction(activity)
        // Message observation is handed to r0_2.p with the activity rather than started here.
        r0_2.p(activity, msgAction)
    }
}
