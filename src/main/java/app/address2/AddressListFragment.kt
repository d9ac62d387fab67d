/*
 * Hosts the Compose customer address screen for the customer id in the CUSTOMER_ID argument,
 * falling back to -1 when it is absent. The fragment connects that screen to Android: actionState
 * is observed through AddressScreenHandler, which drives the shared progress dialog.
 * openLocationPicker launches LocationActivity, and the list reloads when it returns. When
 * SELECT_ADDRESS is true, a chosen address id is handed back to the host activity as RESULT_OK and
 * the activity finishes.
 */
package app.address2

import androidx.core.os.bundleOf

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.dorsaren.makipos.app.location.LocationActivity
import com.dorsaren.makipos.data.entity.SACustomerAddress

/**
 * Silences warnings for the deprecated ProgressDialog.
 */
@Suppress("DEPRECATION")
class AddressListFragment : Fragment() {

    /**
     * Scoped to this fragment, and public so AddressScreenHandler can reach it and reload
     * addresses.
     */
    val viewModel: CustomerAddressViewModel by viewModels()

    // Refreshes the address list when the location picker returns
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The callback ignores the result code, so a cancelled picker also triggers a reload.
        viewModel.loadAddresses(arguments?.getLong("CUSTOMER_ID", -1L) ?: -1L)
    }

    /**
     * Lazy, so requireActivity() runs only on first use, after attachment. It is not cancelable,
     * so only the action handler dismisses it, or onDestroy when the fragment goes away.
     */
    val progressDialog = lazy {
        ProgressDialog(requireActivity()).apply {
            setTitle("Processing...")
            setCancelable(false)
        }
    }

    override fun onDestroy() {
        // Checking isInitialized avoids building a dialog only to dismiss it.
        if (progressDialog.isInitialized()) progressDialog.value.dismiss()
        super.onDestroy()
    }

    fun openLocationPicker(address: SACustomerAddress) {
        val customerId = arguments?.getLong("CUSTOMER_ID", -1L) ?: -1L
        // The extra keys must match what LocationActivity reads, and bundleOf throws
        // IllegalArgumentException if the address type cannot be stored in a Bundle.
        Intent(requireContext(), LocationActivity::class.java).apply {
            putExtras(
                bundleOf(
                    "customerId" to customerId,
                    "address" to address
                )
            )
        }.also { addressLauncher.launch(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = ComposeView(
        requireContext()
    ).apply {
        val customerId = arguments?.getLong("CUSTOMER_ID", -1L) ?: -1L
        val customerAddressScreen = arguments?.getBoolean("SELECT_ADDRESS", false) ?: false
        // Tied to viewLifecycleOwner, so each new view gets a fresh handler. LiveData redelivers
        // the latest state to it, so a recreated view replays that state, for example showing the
        // dialog again if LoadingState was last.
        viewModel.actionState.observe(viewLifecycleOwner, AddressScreenHandler(this@AddressListFragment))
        setContent {
            CustomerAddressScreen(
                viewModel = viewModel,
                customerId = customerId,
                isSelectable = customerAddressScreen,
                hostFragment = this@AddressListFragment,
                onSelect = {
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf("CUSTOMER_ADDRESS_ID" to it)))
                    activity?.finish()
                },
            )
        }
    }
}
