/*
 * Hosts a Google map for picking a customer address and sends the choice into a dialog for
 * confirmation. onCreateView inflates the form binding, subscribes handlers to the activity-scoped
 * view model's LiveData and sets the button listeners. It then loads the map asynchronously; the
 * ready callback stores `map` and positions the camera. Every camera move goes through
 * moveCameraTo, which detaches the camera idle listener during the animation and reattaches it
 * after a posted delay.
 */
package app.address

import androidx.core.os.bundleOf

import android.widget.Toast

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.maps.GoogleMap
import app.printing.ActivityResultHandler
import app.purchase.FunctionObserver
import app.storage.PrefsStore
import app.ui.binding2.AbstractFormBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.SACustomerAddress
import app.binding.BindingInflater

class AddressMapFragment : Fragment() {

    /**
     * Assigned only in onCreateView; reading it earlier, including from posted runnables, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractFormBinding
    /**
     * Stays null until the map fragment's async ready callback sets it, so the `?.` calls below do
     * nothing before then.
     */
    var map: GoogleMap? = null
    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is the one
     * every cast to AddressViewModel below reaches.
     */
    val viewModel: AddressContract by activityViewModels<AddressViewModel>()
    /**
     * Built on first access, which is either a fab click or the map ready callback.
     */
    val presenter: LocationHelper by lazy(ActivityCallback(this, 0))
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 7))
    val lazyLocator by lazy(ActivityCallback(this, 1))
    /**
     * Read once, when the fragment instance is constructed.
     */
    val session = PrefsStore.getUserSession()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, 2131558565, container, false)
        binding.viewModel = viewModel
        // The view lifecycle owner stops binding updates when the view is destroyed, even if the
        // fragment instance is kept.
        binding.lifecycleOwner = viewLifecycleOwner

        (viewModel as AddressViewModel).addressSelected.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 0)
            )
        )
        (viewModel as AddressViewModel).geocodeTrigger.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 5)
            )
        )
        (viewModel as AddressViewModel).enabled.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 6)
            )
        )
        (viewModel as AddressViewModel).referenceField.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 7)
            )
        )
        binding.fab.setOnClickListener {
            presenter.requestLocation(LocationActionLambda(this, 2))
        }
        binding.secondaryButton.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        binding.tertiaryButton.setOnClickListener {
            // The checks depend on mode. With useLocation true, only a non-empty addressText is
            // needed. Otherwise addressResult must exist and have a non-empty formattedAddress.
            // For example, a result with formattedAddress "" shows the second toast and opens no
            // dialog.
            if ((viewModel as AddressViewModel).useLocation.value == true) {
                if (((viewModel as AddressViewModel).addressText.value as CharSequence?).isNullOrEmpty()) {
                    Toast.makeText(requireContext(), "No se ha seleccionado una direccion", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            } else {
                if (((viewModel as AddressViewModel).addressResult.value == null)){
                    Toast.makeText(requireContext(), "No se ha seleccionado una direccion", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // The null case has already returned above, so the `!!` reads the value that was
                // just checked.
                if ((viewModel as AddressViewModel).addressResult.value!!.formattedAddress.isEmpty()){
                    Toast.makeText(requireContext(), "La direccion no se pudo encontrar, ingreselo manualmente", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }
            // The activity's incoming "address" extra may be null and is forwarded unchanged under
            // the same key.
            val address = requireActivity().intent.getSerializableExtra("address") as SACustomerAddress?
            AddressFragment().apply {
                arguments = bundleOf(
                    "address" to address
                )
                show(this@AddressMapFragment.parentFragmentManager, "Dialog")
            }
        }
        (viewModel as AddressViewModel).saveEvent.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 8)
            )
        )
        (viewModel as AddressViewModel).saveStatus.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 9)
            )
        )
        (viewModel as AddressViewModel).errorMessage.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 1)
            )
        )
        (viewModel as AddressViewModel).coordinatesValid.observe(
            viewLifecycleOwner, FunctionObserver(
                2, LocationActionLambda(this, 4)
            )
        )
        // The cast throws if the layout has no child fragment with this id.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        binding.fab.visibility = View.VISIBLE
        (binding.fab.parent as View).findViewById<View>(R.id.fragment_location_customer_view11_label).visibility = View.VISIBLE
        // The map arrives later, so `map` is still null when onCreateView returns.
        mapFragment.getMapAsync(MapReadyHandler(this, 0))
        return binding.root
    }
    // Función centralizada
    fun moveCameraTo(
        latitude: Double,
        longitude: Double,
        isSearch: Boolean,
        zoom: Float = 16f
    ) {
        map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom)
        )
        // Clearing the listener keeps this programmatic animation from triggering the idle
        // handler. The 500 ms delay runs from when the animation starts, not from when it ends.
        map?.setOnCameraIdleListener(null)
        binding.root.postDelayed(MapActionRunnable(this, 1), 500)
        // Only non-search moves rewrite the query. For example, (19.4, -99.1) becomes
        // "19.4,-99.1".
        if (!isSearch) {
            (viewModel as AddressViewModel).addressQuery.value = "$latitude,$longitude"
        }
    }
    fun toggleKeyboard(view: View, show: Boolean) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            imm.showSoftInput(view, 0)
        } else {
            // When nothing has focus, a new View built from the activity supplies the window
            // token.
            imm.hideSoftInputFromWindow((requireActivity().currentFocus ?: View(activity)).windowToken, 0)
        }
    }


}
