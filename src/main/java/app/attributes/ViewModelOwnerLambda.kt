/*
 * Returns, by type, the host activity's view model store, creation extras or factory, or else the
 * fragment itself. Types 0 to 2 throw if the fragment is detached.
 */
package app.attributes

import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    private val owner: WarehouseSheetFragment,
    private val type: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            2 -> owner.requireActivity().defaultViewModelProviderFactory
            else -> owner
        }
    }

}
