package app.onboarding

import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    val fragment: OnBoardingFragment,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    // Supplies the activity's store (0), creation extras (1) or factory (other) for the shared view model
    override fun invoke(): Any? {
        // requireActivity runs on each call, so this throws if the fragment is detached.
        when (kind) {
            0 -> {
                // The activity's store makes the view model shared with that activity, not scoped
                // to this fragment.
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
