/*
 * Returns defaultViewModelProviderFactory for kind 0, viewModelStore for kind 1, and
 * defaultViewModelCreationExtras for any other kind.
 */
package app.delivery.sync

import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity

class ActivityViewModelProvider(
    val activity: InventorySerieActivity,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
