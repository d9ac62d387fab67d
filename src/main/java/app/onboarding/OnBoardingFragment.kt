package app.onboarding

import android.app.ProgressDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.flow.ImagePickHandler
import app.flow.PickerState
import app.listeners.UriCallbackHandler
import app.purchase.FunctionObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.sales5.BarcodeScannerFragment
import app.conversion.ConversionResultFragment
import app.util2.AppHelpers
import com.google.android.material.snackbar.Snackbar

class OnBoardingFragment : Fragment() {

    /**
     * Kinds must match ViewModelOwnerLambda: 0 store, 2 factory, 1 extras. The casts are
     * unchecked, so a mismatch fails only on first read.
     */
    val viewModelDelegate: Lazy<ProductFormViewModel> =
        ViewModelLazy(
            ProductFormViewModel::class, 
            ViewModelOwnerLambda(this, 0) as () -> ViewModelStore, 
            ViewModelOwnerLambda(this, 2) as () -> ViewModelProvider.Factory, 
            ViewModelOwnerLambda(this, 1) as () -> CreationExtras
        )

    /**
     * Created on first read, which must happen after the fragment is attached.
     */
    val loadingDialog: ProgressDialog by lazy { LazyDialogFunction(this, 0).invoke() as ProgressDialog }

    /** The image slot a retaken photo replaces (FragmentResultHandler sets it; UriCallbackHandler kind 2 reads it as a field). */
    @JvmField
    var pendingRequestCode: Int = 0

    /**
     * Assigned in onCreateView; LazyDialogFunction kind 1 launches it, so that kind must not run
     * earlier.
     */
    lateinit var photoLauncher: PickerState

    val viewModel: ProductFormViewModel
        get() = viewModelDelegate.value

    var secondaryLauncher: PickerState? = null

    /**
     * The warning alert's button (DialogStateObserver). The dialog closes itself and the warning
     * comes as a one-shot event, so nothing is left to reset.
     */
    fun dismissAlert() {}

    fun showSnackbar(message: String, error: Boolean) {
        val snackbar: Snackbar = Snackbar.make(this.requireView(), message, Snackbar.LENGTH_SHORT)
        // Only errors get a tint; other messages keep the default background.
        if (error) {
            val tintColor: ColorStateList = ColorStateList.valueOf(this.requireContext().getColor(2131099780))
            snackbar.getView().setBackgroundTintList(tintColor)
        }
        snackbar.show()
    }

    /**
     * The form's "Escanear" (PRODUCT_BARCODE) or an alternate code's scan (ALTERNATE_CODE): the scanner reads one code
     * and hands it back under BARCODE_ONBOARDING with this request code (FragmentResultHandler kind 2).
     */
    fun openScanner(requestCode: String) {
        val scanner = BarcodeScannerFragment()
        scanner.arguments = bundleOf("SINGLE_SHOT" to true, "REQUEST_CODE" to requestCode, "REQUEST_KEY" to "BARCODE_ONBOARDING")
        AppHelpers.replaceFragment(this, scanner, "SearchProduct")
    }

    /**
     * The form's "Precios por unidad": the conversion screen (another unit of the product, its factor to the form's
     * unit, its price and code) opened over the form, as a unit list opens it (CaseLambda); it hands the conversion
     * back under RESULT_ADD_CONVERSIONS (FragmentResultHandler kind 3). The form's code goes unused: the screen takes
     * the base unit's name alone, "Unidad" while the form has no unit.
     */
    fun onAddPricesPerConversion(code: String) {
        val next = ConversionResultFragment()
        next.arguments = bundleOf("UNIT_BASE_NAME" to viewModel.uiState.value.unit?.name)
        AppHelpers.addFragment(this, next, "fragment2")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: ComposeView = ComposeView(this.requireContext())
        // Registered on every view creation; each result key maps to its own FragmentResultHandler
        // kind, 0 to 4.
        setFragmentResultListener("RESULT", FragmentResultHandler(this, 0))
        setFragmentResultListener("RESULT_PRODUCT", FragmentResultHandler(this, 1))
        setFragmentResultListener("BARCODE_ONBOARDING", FragmentResultHandler(this, 2))
        setFragmentResultListener("RESULT_ADD_CONVERSIONS", FragmentResultHandler(this, 3))
        setFragmentResultListener("WHOLESALE_RESULT", FragmentResultHandler(this, 4))
        
        val varWrapper = ImagePickHandler(this.viewModel, 1)
        this.photoLauncher = PickerState(this, varWrapper)
        
        val secondaryWrapper = UriCallbackHandler(this, 2)
        this.secondaryLauncher = PickerState(this, secondaryWrapper)
        
        // The view lifecycle owner detaches these observers when the view is destroyed, so
        // recreation does not stack duplicates.
        this.viewModel.resultEvent.observe(this.getViewLifecycleOwner(), FunctionObserver(3, DialogStateObserver(this, 0)))
        this.viewModel.errorEvent.observe(this.getViewLifecycleOwner(), FunctionObserver(3, DialogStateObserver(this, 1)))
        this.viewModel.loadingEventView.observe(this.getViewLifecycleOwner(), FunctionObserver(3, DialogStateObserver(this, 2)))
        
        view.setContent(composableLambdaInstance(-955790863, true, OnBoardingListLambda(this, 1)) as @Composable () -> Unit)
        return view
    }
}
