/*
 * Builds the drafts screen from a data-binding layout bound to a fragment-scoped DraftViewModel,
 * with a MultiTypeAdapter list driven by that view model. The screen also holds a lazily created
 * SalesCartViewModel. Events and item updates from DraftViewModel go to DraftActionHandler kinds 0
 * and 1.
 */
package app.drafts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.BindingInflater
import app.cashbox.ClickListener
import app.inventory.ui.MultiTypeAdapter
import app.sales5.CartViewModel as SalesCartViewModel
import app.ui.binding2.DraftProductFragmentBinding

/**
 * The drafts saved from the cart of the type in CART_TYPE. Applying one loads it into the
 * activity's sales cart and closes this screen; deleting asks first.
 */
class ProductDraftFragment : Fragment() {

    /**
     * The store, extras and factory come from RequireActivityLambda kinds 0, 1 and 2; nothing is
     * created until the lazy's value is first read.
     */
    val salesViewModel: Lazy<SalesCartViewModel> = createViewModelLazy(
        SalesCartViewModel::class,
        { RequireActivityLambda(this, 0)() as ViewModelStore },
        { RequireActivityLambda(this, 1)() as CreationExtras },
        { RequireActivityLambda(this, 2)() as ViewModelProvider.Factory }
    )

    val viewModel by viewModels<DraftViewModel>()

    /**
     * Accessing this before the first onCreateView throws; each new view gets a fresh adapter.
     */
    lateinit var adapter: MultiTypeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingInflater.inflate<DraftProductFragmentBinding>(inflater, 2131558558, container, false)
        // Ties binding updates to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.invalidateAll()
        adapter = MultiTypeAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.toolbar.setNavigationOnClickListener(ClickListener(this, 4))
        // Both observers use viewLifecycleOwner, so they are removed with the view and not
        // duplicated when it is recreated.
        viewModel.eventChannel.observe(viewLifecycleOwner) { DraftActionHandler(this, 0)(it) }
        viewModel.items.observe(viewLifecycleOwner) { DraftActionHandler(this, 1)(it) }
        return binding.root
    }
}
