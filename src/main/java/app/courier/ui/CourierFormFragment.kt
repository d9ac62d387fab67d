package app.courier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.flow.KeyboardVisibilityListener
import com.google.android.gms.maps.GoogleMap
import permission.PermissionRequester as PermissionLauncher
import app.ui.binding2.CourierFormBinding
import app.util2.AppHelpers
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.CourierForm

class CourierFormFragment : Fragment() {

    private lateinit var binding: CourierFormBinding
    val viewModel: CourierMapViewModel by viewModels()
    private var loadingCallback: Snackbar? = null

    lateinit var mapHelper: GoogleMap

    internal lateinit var permissionLauncher: PermissionLauncher
    /**
     * registerForActivityResult must run before the fragment is created, so it is a property
     * initializer. locationAdapter must be set before any result arrives.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        locationAdapter.onActivityResult(result)
    }

    var locationAdapter: ActivityResultCallback<ActivityResult> = app.mellevik.ResultCallbackAdapter(this, 1)

    private lateinit var keyboardListener: KeyboardVisibilityListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CourierFormBinding.inflate(inflater, container, false).apply {
            viewModel = this@CourierFormFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            fragment = this@CourierFormFragment
            toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24)
            toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
            // Gaining focus forces a check of the keyboard-dependent layout.
            searchInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    keyboardListener.onGlobalLayout()
                }
            }
            // Only the IME Done action hides the keyboard and consumes the event. Other actions
            // fall through.
            searchInput.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppHelpers.hideKeyboard(this@CourierFormFragment)
                    true
                } else {
                    false
                }
            }
        }
        // Built after binding because it watches binding.root, and onResume attaches it as a
        // layout listener.
        keyboardListener = KeyboardVisibilityListener(binding.root)

        val args = arguments
        val data = args?.getSerializable("form")
        (data as? CourierForm)?.let {
            viewModel.apply {
                zonesLiveData.value = it.addressLine
                searchQuery = it.addressLine
                loadingState.value = it.contact
                markerLiveData.value = it.contactNumber
                selectedZone.value = it.number
                routeLiveData.value = it.reference
                // postValue delivers on the main thread later. The observer registered below still
                // receives the latest value.
                locationLiveData.postValue(listOf(LatLng(it.latitude, it.longitude)))
            }
        }

        viewModel.locationLiveData.observe(viewLifecycleOwner, this::updateLocationMap)
        viewModel.errorLiveData.observe(viewLifecycleOwner, this::showSnackBarError)
        viewModel.eventFlow.observe(viewLifecycleOwner, this::dispatchCourierData)
        // The submit button's checks (no address, no point, a point out of the zones), shown as showSnackBarError shows.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            loadingCallback = Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).also { bar -> bar.show() }
        }
        // The toolbar is hidden while the keyboard is visible.
        keyboardListener.keyboardVisible.observe(viewLifecycleOwner) { visible ->
            binding.toolbar.isVisible = !visible
        }
        return binding.root

    }

    /** Where the filled form goes: the request screen's form holder (ClickDispatcher kind 19 sets it when it opens this screen). */
    var onFormChanged: ((CourierForm?) -> Unit)? = { requestViewModel.employeeResult.value = it }
    // The request screen keeps that holder in the activity's view models, so a form recreated with its activity reaches it there.
    private val requestViewModel: CommerceViewModel by activityViewModels()

    /** The form posted by the submit button goes back to the request screen, which is under this one on the back stack. */
    /**
     * Centres the form's own map (mapHelper, once one is attached) on the last picked point; the
     * embedded MapFragment follows the same live data with its own camera.
     */
    fun updateLocationMap(locations: List<LatLng>) {
        val last = locations.lastOrNull() ?: return
        if (this::mapHelper.isInitialized) {
            MapFragment.moveCamera(mapHelper, last, false)
        }
    }

    fun dispatchCourierData(form: CourierForm) {
        onFormChanged?.invoke(form)
        parentFragmentManager.popBackStack()
    }

    /** A failed location lookup, shown as a snackbar that onDestroyView dismisses. */
    fun showSnackBarError(error: Exception?) {
        if (error == null) return
        loadingCallback = Snackbar.make(binding.root, app.flow.AppUtils.errorMessage(error), Snackbar.LENGTH_LONG).also { it.show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingCallback?.dismiss()
        AppHelpers.hideKeyboard(this)
    }

    /**
     * The listener is attached only while resumed. The add in onResume and this remove must stay
     * paired, or callbacks repeat.
     */
    override fun onPause() {
        super.onPause()
        keyboardListener.view.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    override fun onResume() {
        super.onResume()
        keyboardListener.view.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }


}
