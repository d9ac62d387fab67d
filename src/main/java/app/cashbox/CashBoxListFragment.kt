/*
 * Shows the paged cash box closings in a swipe-refreshable list and locks the dashboard drawer
 * while the fragment is attached. onCreateView wires the adapter to the view model and starts
 * view-lifecycle coroutines that collect state and list data. It also observes the picker list and
 * one-shot item events through FunctionObserver callbacks. A swipe reloads the adapter, and the
 * spinner clears once refresh loading ends.
 */
package app.cashbox


import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.purchase.FunctionObserver
import app.ui.binding2.SearchListBindingBase
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CashBoxListFragment : Fragment() {

    val viewModel by viewModels<CashBoxViewModel>()

    lateinit var binding: SearchListBindingBase
    lateinit var adapter: CashBoxAdapter

    /**
     * Attaching locks the drawer and onDetach unlocks it, so the two must stay paired.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as DashboardActivity?)?.setDrawerLocked(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558545, container, false)

        adapter = CashBoxAdapter(viewModel)

        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickListener(this, 0))

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch { with(LifecycleStateCollector(this@CashBoxListFragment)) { invoke() } }
        viewLifecycleOwner.lifecycleScope.launch { with(LifecycleListCollector(this@CashBoxListFragment)) { invoke() } }

        // This runs only while the view is at least started, and any load state emission turns the
        // spinner off, even one that is still loading.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                adapter.loadStateFlow.collectLatest {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }

        // The cash boxes fill the picker (CashBoxLambda kind 0).
        viewModel.listState.observe(viewLifecycleOwner, FunctionObserver(0, CashBoxLambda(this, 0)))

        viewModel.eventChannel.observe(viewLifecycleOwner, FunctionObserver(1, CashBoxLambda(this, 1)))

        // Passes each load state to CashBoxLambda kind 2 and stops the spinner unless the source
        // refresh is still loading.
        adapter.addLoadStateListener {
            CashBoxLambda(this, 2).invoke(it)
            if (it.source.refresh !is LoadState.Loading) {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        (activity as DashboardActivity?)?.setDrawerLocked(false)
    }
}
