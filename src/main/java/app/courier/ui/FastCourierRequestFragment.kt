/*
 * Runs the quick courier request screen against the activity-scoped CommerceViewModel, using a
 * latitude and longitude taken from its arguments. When the commerce lookup succeeds, it seeds a
 * form with that point and empty text fields and pins the point on the map. Flags from the view
 * model can raise a confirm dialog whose No button closes the activity, or can trigger validation.
 * Submitting first checks validationErrorRes, then asks for confirmation and follows the submit
 * LiveData through loading, error and success, ending with RESULT_OK and finishing the activity.
 */
package app.courier.ui

import android.widget.Toast

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding2.FragmentCourierFormFastBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.Output

class FastCourierRequestFragment : Fragment() {

    private lateinit var binding: FragmentCourierFormFastBinding
    /**
     * Shared with the activity, so the form and submit state outlive this fragment's view.
     */
    val viewModel: CommerceViewModel by activityViewModels()
    private var progressDialog: ProgressDialog? = null
    private var confirmDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourierFormFastBinding.inflate(inflater, container, false).apply {
            viewModel = this@FastCourierRequestFragment.viewModel
            fragment = this@FastCourierRequestFragment
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24)
            toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
            // Any toolbar menu item, not only this one, leads to showConfirmation.
            toolbar.menu.findItem(R.id.action_search).isVisible = true
            toolbar.setOnMenuItemClickListener {
                showConfirmation()
                true
            }
        }
        setupObservers()

        // The tutorial shows again on each new view until Entendido is tapped, because only that
        // button clears the flag.
        val prefs = requireContext().getSharedPreferences("CourierRequest", Context.MODE_PRIVATE)
        if (prefs.getBoolean("TUTORIAL", true)) {
            AlertDialog.Builder(requireContext()).setTitle("Bienvenido").setMessage("Esta es la pantalla de solicitud de courier rapida, haciendo click en una ubicacion desde su whatsapp puede generar una solicitud de recojo rapidamente")
                .setPositiveButton("Entendido") { _, _ ->
                    prefs.edit().putBoolean("TUTORIAL", false).apply()
                }.show()
        }

        return binding.root
    }

    private fun setupObservers() {
        viewModel.commerceOutput.observe(viewLifecycleOwner) {
            if (it is Output.Success) {
                // A missing key and missing arguments both give 0.0, so the marker then sits at
                // 0,0.
                val latitude = arguments?.getDouble("lat") ?: 0.0
                val longitud = arguments?.getDouble("lng") ?: 0.0
                viewModel.employeeResult.value = CourierForm(
                    "",
                    "",
                    latitude,
                    longitud,
                    "",
                    "",
                    "",
                    ""
                )
                viewModel.hasSubmitted = true
                val position = LatLng(latitude, longitud)

                // The layout must hold a SupportMapFragment with id map; the cast throws
                // otherwise.
                val mapView = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
                mapView.getMapAsync { googleMap ->
                    googleMap.addMarker(
                        MarkerOptions().position(position).title("Marker Title")
                    )
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f))
                }
            }
        }
        viewModel.orders.observe(viewLifecycleOwner) {
            if (it) {
                // The elvis keeps the first dialog built. Once either flag has shown one, later
                // true values from either observer create no new dialog.
                confirmDialog = confirmDialog ?: AlertDialog.Builder(requireContext())
                    .setTitle(R.string.confirm).setMessage(R.string.place_user_transport)
                    .setNegativeButton(R.string.no) { _, _ -> requireActivity().finish() }.show()
            }
        }
        viewModel.orderSummaries.observe(viewLifecycleOwner) {
            if (it) {
                confirmDialog = confirmDialog ?: AlertDialog.Builder(requireContext())
                    .setTitle(R.string.confirm).setMessage(R.string.place_company_contact)
                    .setNegativeButton(R.string.no) { _, _ -> requireActivity().finish() }.show()
            }
        }
        viewModel.isValidationEnabled.observe(viewLifecycleOwner) {
            if (it) {
                // Waits 250 ms before validating. The Handler is created on the main thread here,
                // so the callback runs there.
                Handler().postDelayed({ showConfirmation() }, 250L)
            }
        }
    }

    fun showConfirmation() {
        // Null means the form passed validation; otherwise it is the string resource to show.
        @StringRes val message = viewModel.validationErrorRes()
        if (message != null) {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(requireContext()).setTitle("Alerta")
                .setMessage("Esta seguro que desea continuar con esta solicitud de transporte?")
                .setPositiveButton("Si") { _, _ ->
                    viewModel.onSubmitClick().observe(viewLifecycleOwner) {
                        when (it) {
                            is Output.Error -> {
                                // Only a ResourceException carries its own message; every other
                                // failure shows generic_error.
                                val message =
                                    (it.exception as? ResourceException)?.messageResId ?: R.string.generic_error
                                progressDialog?.dismiss()
                                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                            }

                            Output.Loading -> {
                                // Built once and then reused, so repeated Loading values show the
                                // same dialog.
                                if (progressDialog == null) {
                                    progressDialog = ProgressDialog(requireContext()).apply {
                                        setMessage("Se esta creando la orden, espere un momento")
                                        setTitle("Espera un momento")
                                    }
                                }
                                progressDialog?.show()
                            }

                            is Output.Success<*> -> {
                                progressDialog?.dismiss()
                                Toast.makeText(requireContext(), getString(R.string.order_created), Toast.LENGTH_LONG).show()
                                // Lets the caller of this activity see that an order was created.
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            }
                        }
                    }
                }.setNegativeButton("No", null).show()
        }
    }
}
