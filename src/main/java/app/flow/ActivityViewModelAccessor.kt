/*
 * Returns, on each invocation, the owner's activity's view-model store for kind 0, its default
 * creation extras for kind 1, and its default view-model factory for every other kind, calling
 * requireActivity afresh each time.
 */
package app.flow

class ActivityViewModelAccessor : () -> Any {

    val kind: Int
    val owner: LazyViewModel

    constructor(owner: LazyViewModel, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val activity = owner.requireActivity()
                return activity.viewModelStore
            }
            1 -> {
                val activity = owner.requireActivity()
                return activity.defaultViewModelCreationExtras
            }

            else -> {
                val activity = owner.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
        }
    }
}
