/*
 * Supplies one part of the activity's view-model setup when invoked, chosen by index: 0 gives the
 * factory, 1 the store, and any other value the creation extras.
 */
package app.courier.ui

import com.dorsaren.makipos.app.courier.CourierRequestActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelAccessor(
    val activity: CourierRequestActivity,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
