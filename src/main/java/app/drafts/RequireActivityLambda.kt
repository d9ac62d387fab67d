/*
 * Gives the store, creation extras or factory of a ProductDraftFragment's activity by kind; any
 * other kind returns the fragment itself.
 */
package app.drafts

class RequireActivityLambda(private val fragment: ProductDraftFragment, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
