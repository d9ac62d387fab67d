/*
 * Supplies one part of the host activity's view-model setup by index: 0 gives the store, 1 the
 * creation extras, and any other value the factory; requireActivity throws when detached.
 */
package app.courier.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentViewModelAccessor(
    val fragment: CourierRequestFragment,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
