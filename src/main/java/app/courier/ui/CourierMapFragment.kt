package app.courier.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorsaren.makipos.R
import app.courier.CourierEvent
import app.courier.ui.CourierOrderAdapter
import app.ui.binding.ActionHandler
import app.ui.binding2.RefreshTabBinding
import com.google.android.material.tabs.TabLayout

/**
 * Fragment that lists courier orders.
 */
class CourierMapFragment : Fragment() {
    private lateinit var binding: RefreshTabBinding
    private lateinit var adapter: CourierOrderAdapter
    /**
     * Registered as a property initializer because registration must happen before the fragment is
     * created; the result is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    /**
     * activityViewModels shares one CourierRequestViewModel with the host activity and its other
     * fragments.
     */
    val viewModel: CourierRequestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RefreshTabBinding>(inflater, R.layout.fragment_courier, container, false).apply {
            viewModel = this@CourierMapFragment.viewModel
        }
        // The view lifecycle stops binding updates when the view is destroyed, even if the
        // fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = CourierOrderAdapter(viewModel).also {
            binding.recyclerView.adapter = it
        }
        binding.toolbar.setNavigationIcon(2131230859)
        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher gives registered back callbacks the first chance to
            // handle the press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                ActionHandler(this@CourierMapFragment, 3).onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        // Observers use viewLifecycleOwner so a recreated view does not add duplicate observers.
        viewModel.paginator.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }

        viewModel.courierEvents.observe(viewLifecycleOwner, ::listenEvent)
        return binding.root
    }

    /**
     * Handle incoming event.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun listenEvent(event: CourierEvent) {
        // Requests and cancellations redraw every row; CourierAssigned and Logout leave the list
        // untouched.
        when (event) {
            is CourierEvent.CourierRequest -> {
                adapter.notifyDataSetChanged()
            }
            is CourierEvent.CourierAssigned -> {
            }
            is CourierEvent.OrderCancelled -> {
                adapter.notifyDataSetChanged()
            }
            is CourierEvent.Logout -> {
            }
        }
    }
}
