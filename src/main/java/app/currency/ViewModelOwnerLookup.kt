package app.currency

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves, from a lazily created owner, either its view model store (even kinds)
 * or its default creation extras (odd kinds).
 */
class ViewModelOwnerLookup(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any {

    /**
     * The lazy owner is first created here, on invoke.
     */
    override fun invoke(): Any = when (kind) {
        // Only even kinds 0 to 12 return the store; kind 14 returns extras.
        0, 2, 4, 6, 8, 10, 12 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
