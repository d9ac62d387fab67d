package app.sales5

import androidx.fragment.app.Fragment

/**
 * The producers of the point-of-sale screen's activity-scoped view models: kinds 0 and 3 give the
 * activity's ViewModelStore, 1 and 4 its default factory, 2 and 5 its default creation extras.
 */
class ViewModelProducer<T>(private val fragment: Fragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0, 3 -> fragment.requireActivity().viewModelStore
        1, 4 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    } as T
}
