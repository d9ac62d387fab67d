/*
 * Shows a paged, searchable supplier list with a toolbar, pull-to-refresh and per-row actions.
 * onCreateView wires it all up: fragment results keyed SUPPLIER and SUPPLIER_PAY, and a successful
 * delete reported by MainViewModel.data, refresh the adapter. A submitted search writes
 * viewModel.query, and the pages from supplierByPage go into the adapter. The ONLY_READ argument
 * switches the navigation icon between back and the drawer and changes what a row click does. Load
 * states drive the refresh spinner, whether swiping is enabled, and a scroll to the top after each
 * finished refresh.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.expense2.ComposeHostFragment
import app.advance.SupplierAdvanceFragment
import app.ui.supplier.SupplierPromoFragment
import app.ui.binding2.ToolbarListBinding
import app.util2.AppHelpers
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class SupplierListFragment : Fragment() {

    lateinit var binding: ToolbarListBinding
    lateinit var adapter: SupplierAdapter

    /**
     * viewModels() scopes this MainViewModel to the fragment, so it outlives configuration changes
     * but is not shared with other fragments.
     */
    val viewModel: MainViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarListBinding.inflate(inflater, container, false)

        // adapter is assigned further down; these listeners read it only when a result arrives.
        setFragmentResultListener("SUPPLIER") { _, _ ->
            adapter.refresh()
        }
        setFragmentResultListener("SUPPLIER_PAY") { _, _ ->
            adapter.refresh()
        }

        // A missing arguments bundle or a missing key both give false.
        val onlyRead = arguments?.getBoolean("ONLY_READ", false) ?: false
        // LiveData delivers values only once the view lifecycle is started, which is after adapter
        // has been assigned below.
        viewModel.data.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it.isLoading
            if (it.successDeleted) adapter.refresh()
            // An empty error string shows no toast, only a non-empty one does.
            it.error?.takeIf { e -> e.isNotEmpty() }?.let { e ->
                Toast.makeText(requireContext(), e, Toast.LENGTH_SHORT).show()
            }
        }

        // The back arrow needs both conditions; in every other case the icon opens the drawer,
        // which does nothing outside DashboardActivity because drawerOpen's safe cast yields null.
        if (requireActivity() is DashboardActivity && onlyRead) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
            binding.toolbar.setNavigationIconTint(requireContext().getColor(R.color.primary))
            binding.toolbar.setNavigationOnClickListener {
                NavigationClickListener(this, NavigationClickListener.NAV_BACK).onClick(it)
            }
        } else {
            binding.toolbar.setNavigationOnClickListener {
                requireActivity().drawerOpen()
            }
        }

        // The delete callback only records the row in viewModel.selectedSupplier. Edit opens
        // SupplierPromoFragment with flagTypePerson, documentNumber and SUPPLIER_ID, and payment
        // opens SupplierAdvanceFragment with the whole supplier. Both replace under the tag
        // "PromoFragment".
        adapter = SupplierAdapter(
            // Opened to pick (the purchase form's "Seleccionar proveedor"): the row hands its supplier back
            onSupplierClick = { supplier, _ -> if (onlyRead) showReport(supplier) else SupplierOutputHandler(onlyRead, this)(supplier) },
            onSupplierDelete = { supplier ->
                viewModel.selectedSupplier = supplier
            },
            onDebtsClick = { supplier -> showReport(supplier) },
            onEditClick = { supplier ->
                val b = bundleOf(
                    "flagTypePerson" to supplier.flagTypePerson, "documentNumber" to supplier.documentNumber, "SUPPLIER_ID" to supplier.id
                )
                AppHelpers.replaceFragment(this, SupplierPromoFragment().apply { arguments = b }, "PromoFragment")
            },
            isReadOnly = onlyRead,
            onPaymentClick = { supplier ->
                val b = bundleOf(
                    "SUPPLIER" to supplier
                )
                AppHelpers.replaceFragment(this, SupplierAdvanceFragment().apply { arguments = b }, "PromoFragment")
            }
        )
        binding.recyclerView.adapter = adapter

        // The spinner shows before the first load state arrives.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        binding.toolbar.setOnMenuItemClickListener(SupplierMenuCallbacks(this))

        val searchView = binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Only a submit changes the query, with null turned into an empty string.
                viewModel.query.value = query.orEmpty()
                return true
            }

            // Typing is consumed without filtering.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })

        val scope = viewLifecycleOwner.lifecycleScope

        scope.launchWhenCreated {
            // collectLatest: each query's pages replace the ones shown (submitData suspends while they are)
            viewModel.supplierByPage.collectLatest {
                adapter.submitData(it)
            }
        }

        scope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest {
                // An Error refresh also clears the spinner here.
                binding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        // Jump back to the top once a refresh has finished
        scope.launchWhenCreated {
            // distinctUntilChangedBy drops emissions where only append or prepend changed, so a
            // Loading to NotLoading refresh scrolls once, not on every later page load.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    binding.recyclerView.scrollToPosition(0)
                }
        }
        adapter.addLoadStateListener {
            if (it.refresh is LoadState.NotLoading) {
                binding.refreshLayout.isRefreshing = false
            }
            // Swiping is disabled while refresh is Loading or Error.
            binding.refreshLayout.isEnabled = it.refresh is LoadState.NotLoading
        }
        return binding.root
    }

    /** The supplier's report (ComposeHostFragment; no navigation host holds reportListFragment). */
    private fun showReport(supplier: Supplier) =
        AppHelpers.replaceFragment(this, ComposeHostFragment().apply { arguments = bundleOf("SUPPLIER_ID" to supplier.id) }, "PromoFragment")

}

/** Opens the dashboard's menu drawer (DashboardActivity.closeDrawer opens it). */
private fun androidx.fragment.app.FragmentActivity.drawerOpen() {
    (this as? DashboardActivity)?.closeDrawer()
}
