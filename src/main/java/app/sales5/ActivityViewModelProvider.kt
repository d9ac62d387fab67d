/*
 * Lazily hands a fragment its host activity's view-model store (ids 0 and 3), default creation
 * extras (ids 1 and 4) or default provider factory (any other id), resolved only when invoked.
 */
package app.sales5

import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(val fragment: PointSaleFragment, val id: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
