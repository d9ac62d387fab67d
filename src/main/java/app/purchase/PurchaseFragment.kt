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
import android.app.ProgressDialog
import androidx.compose.runtime.currentComposer

class PurchaseFragment : Fragment() {
    /**
     * Lazy because requireContext() fails before the fragment is attached.
     */
    val lazyState: Lazy<ProgressDialog> = lazy { PurchaseDialogActions(this, 0).invoke() as ProgressDialog }
    @JvmField
    val viewModelHolder: Lazy<PurchaseViewModel> = viewModels()
    private val viewModel: PurchaseViewModel get() = viewModelHolder.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The supplier picked in the supplier list ("SUPPLIER") becomes the purchase's supplier.
        setParentFragmentResultListener(
            "SUPPLIER_LIST",
            result = { requestKey, bundle ->
                ActionLambda2(this, 0).invoke(requestKey, bundle)
            }
        )

        // Each DialogResult shows a toast and opens the purchase, a warning or the stock error
        // dialog; the loading flag shows or dismisses the progress dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner, DialogResultHandler(this, 0)::invoke)
        viewModel.loading.observe(viewLifecycleOwner, DialogResultHandler(this, 1)::invoke)

        return ComposeView(requireContext()).apply {
            setContent {
                PurchaseContent(this@PurchaseFragment, 1).invoke(currentComposer, 0)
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

/**
 * Listens on the parent fragment manager for the result a screen opened from this one sets under
 * requestKey (the supplier list's "SUPPLIER_LIST").
 */
internal fun Fragment.setParentFragmentResultListener(requestKey: String, result: (String, Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this, result)
}
