/*
 * Returns one of the activity's three ViewModel-related objects, chosen by the index fixed at
 * construction.
 */
package app.altaza

import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity

class ActivityViewModelGetter(
    private val activity: AltaZaDetailActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Index 0 gives the factory and 1 the store; every other index, negative included, falls
        // to the creation extras.
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
