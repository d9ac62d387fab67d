package app.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

class PurchaseFragment : Fragment() {
    /**
     * Lazy because requireActivity() fails before the fragment is attached.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SalesViewModel::class.java]
    }
    private val viewModel: PurchaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A result without a "context" string loads no supplier.
        setParentFragmentResultListener(
            "SUPPLIER_LIST",
            result = { requestKey, bundle ->
                val id = bundle.getString("context")
                id?.let {
                    viewModel.retrieveSupplier(id)
                }
            }
        )

        // A null screen index counts as 0. Service screens show the message inline; others show an
        // error dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner, { error ->
            val showService =
                BaseUtils.isServiciosMime(requireActivity(), sharedViewModel.indexScreen.value ?: 0)
            if (sharedViewModel.isServicio || showService) {
                showMessage(error)
            } else {
                AlertMessage.showErrorMessage(requireContext(), error)
            }
        })
        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            McLoading.showLoading(isLoading)
        })

        return ComposeView(requireContext()).apply {
            setContent {
                PurchaseScreen(viewModel)
            }
        }
    }


    /**
     * Runs on every view teardown, including back navigation and recreation, so "createOrder"
     * listeners always receive SUCCESS then.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val bundle = bundleOf("state" to "SUCCESS")
        parentFragmentManager.setFragmentResult(
            "createOrder",
            bundle
        )
    }
}
