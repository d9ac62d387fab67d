/*
 * Shows a paged list of courier orders and routes the view model's events and row actions back to
 * the screen. onCreateView inflates the binding, attaches the activity-scoped view model and the
 * adapter, then starts three observers. The paginator feeds pages to the adapter, courier events
 * redraw the rows, and the item channel turns a row's action into a bottom sheet, the dialer, a
 * cancel prompt or a snackbar. All observers use the view's lifecycle, so they stop when the view
 * is destroyed even if the fragment lives on.
 */
package app.courier.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorsaren.makipos.R
import app.courier.CourierEvent
import app.courier.ui.CourierOrderAdapter
import app.flow.DialogActionListener
import app.ui.binding.ActionHandler
import app.ui.binding2.RefreshTabBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

/**
 * Fragment that lists courier orders.
 */
class CourierMapFragment : Fragment() {
    /**
     * Assigned in onCreateView; listenItem's snackbar also reads it, so it must not run before the
     * view exists.
     */
    private lateinit var binding: RefreshTabBinding
    private lateinit var adapter: CourierOrderAdapter
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    /**
     * activityViewModels shares one instance with the host activity, so its state outlives this
     * fragment's view.
     */
    val viewModel: CourierRequestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inside apply, a bare viewModel names the binding's variable, so the fragment's property
        // is reached through this@CourierMapFragment.
        binding = DataBindingUtil.inflate<RefreshTabBinding>(inflater, R.layout.fragment_courier, container, false).apply {
            viewModel = this@CourierMapFragment.viewModel
        }
        // Without a lifecycle owner, LiveData read by the layout's expressions would not update
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = CourierOrderAdapter(viewModel).also {
            binding.recyclerView.adapter = it
        }
        binding.toolbar.setNavigationIcon(2131230859)
        binding.toolbar.setNavigationOnClickListener {
            // Going through the dispatcher lets registered back callbacks run before the default
            // back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only a newly selected tab reaches ActionHandler; reselecting or leaving a tab
                // does nothing.
                ActionHandler(this@CourierMapFragment, 3).onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        // Each new paging value handed to submitData replaces the one shown before.
        viewModel.paginator.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }

        viewModel.courierEvents.observe(viewLifecycleOwner, ::listenEvent)
        viewModel.eventChannel.observe(viewLifecycleOwner, ::listenItem)
        return binding.root
    }

    /**
     * Handle incoming event.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun listenEvent(event: CourierEvent) {
        // Requests and cancellations redraw every row, which is why NotifyDataSetChanged is
        // suppressed.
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

    /**
     * A row's action: the driver's card opens the driver, the delivery point's number the dialer,
     * the cancel asks first ("Si" runs it); a cancel that failed says so.
     */
    private fun listenItem(item: ListItem) {
        // A TextItem with text 5551234 becomes tel:5551234, which opens the dialer with the number
        // filled in but not yet called. The bottom sheet receives the driver under the key
        // "driver", and "No" only closes the dialog.
        when (item) {
            is DriverItem -> CourierOrderBottomSheet().apply {
                arguments = bundleOf("driver" to item.driver)
            }.show(parentFragmentManager, "CourierOrderBottomSheet")
            is TextItem -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.text}")))
            is ItemWrapper -> AlertDialog.Builder(requireContext()).setMessage(R.string.courier_confirm_cancel)
                .setNegativeButton("No", null).setPositiveButton("Si", DialogActionListener(item, 18)).show()
            is PlaceholderItem -> Snackbar.make(binding.root, R.string.error_courier_cancel, Snackbar.LENGTH_LONG).show()
        }
    }
}
