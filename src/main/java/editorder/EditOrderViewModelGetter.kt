/*
 * Lazily yields an activity's default view model factory for index 0, its store for 1, and its
 * creation extras otherwise.
 */
package editorder

import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity

class EditOrderViewModelGetter(val activity: EditOrderActivity, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
