package app.delivery.sync

import Bc.I_2

import Ec.x0_2

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

class ObserveMessagesAction(
    val activity: InventorySerieActivity
) : suspend (I_2) -> Unit {

    override suspend fun invoke(p1: I_2) {
        val viewModel = activity.viewModel
        val poster = ProductMessagePoster(activity)
        // A fresh poster bound to this activity is paired with viewModel.uiEvents on each
        // invocation.
        x0_2.h(viewModel.uiEvents, poster)
    }
}
