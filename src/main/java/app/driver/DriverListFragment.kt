/*
 * Shows a list of drivers and hands the chosen one back to whoever opened it. onCreateView
 * inflates the binding and wires the adapter, the pull-to-refresh and the back arrow. It then
 * observes the view model's events and UI state, and finally asks for a first load. Because the
 * observers use viewLifecycleOwner, they are removed with the view and set up again each time it
 * is created.
 */
package app.driver

import androidx.core.os.bundleOf

import com.google.android.material.snackbar.Snackbar
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.flow.AppUtils
import app.flow.ContactActions
import app.inventory.ui.MultiTypeAdapter
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.ui.binding2.DriverFragmentBindingBase as DriverListBinding
import com.dorsaren.makipos.app.drivers.DriverActivity

class DriverListFragment : Fragment() {
    private val viewModel by viewModels<DriverViewModel>()
    private lateinit var binding: DriverListBinding
    private lateinit var adapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DriverListBinding.inflate(inflater, container, false)
        adapter = MultiTypeAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        viewModel.eventChannel.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OnSelected -> {
                    // The choice is returned in one of two ways. Inside DriverActivity it becomes
                    // the activity result under "DRIVER", and the activity finishes. Anywhere else
                    // it is posted as fragment result "DRIVER_RESULT" on the parent fragment
                    // manager, and this fragment is popped, so a listener must be registered there
                    // for that key.
                    if (requireActivity() is DriverActivity) {
                        requireActivity().setResult(
                            android.app.Activity.RESULT_OK, Intent().apply {
                                putExtras(bundleOf("DRIVER" to event.driver))
                            }
                        )
                        requireActivity().finish()
                    } else {
                        val result = bundleOf("DRIVER" to event.driver)
                        parentFragmentManager.setFragmentResult("DRIVER_RESULT", result)
                        parentFragmentManager.popBackStack()
                    }
                }

                is OnCallPressed -> {
                    // A blank phone does nothing, so no chooser opens without a number.
                    if (event.driver.phone.isNotBlank()) {
                        ContactActions.openContactChooser(requireContext(), event.driver.phone)
                    }
                }
            }

        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState -> {
                    binding.swipeRefresh.isRefreshing = true
                }

                is SuccessState -> {
                    // The adapter needs NodeBase items, so any SuccessState sent here must carry a
                    // list of them.
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(it.data as List<NodeBase>)
                    binding.swipeRefresh.isRefreshing = false
                }

                is ErrorState -> {
                    binding.swipeRefresh.isRefreshing = false
                    val message = AppUtils.errorMessage(it.error)
                    // The indefinite snackbar stays until the user acts, and "Reintentar" starts
                    // the same reload as a pull.
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
                        .apply {
                            setAction("Reintentar") {
                                viewModel.refresh()
                            }
                        }
                        .show()
                }
            }
        }
        // The load runs on every view creation, including coming back from the back stack.
        viewModel.refresh()
        return binding.root
    }
}
