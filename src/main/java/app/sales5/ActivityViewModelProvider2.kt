/*
 * Returns the dialog's host activity's view model store for kind 0, its default creation extras
 * for kind 1, and its default factory otherwise.
 */
package app.sales5

class ActivityViewModelProvider2(
    private val fragment: ProductDiscountDialog,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
