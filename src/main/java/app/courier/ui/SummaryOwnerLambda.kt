/*
 * Gives the summary fragment's activity view model store for kind 0, its default creation extras
 * for kind 1, and its default factory for any other kind.
 */
package app.courier.ui

import com.dorsaren.makipos.app.courier.CourierSummaryFragment

class SummaryOwnerLambda(
    private val fragment: CourierSummaryFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
