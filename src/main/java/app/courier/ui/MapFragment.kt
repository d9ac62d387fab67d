/*
 * Shows a map in a fragment, requests location permission and moves the camera to given positions.
 * The view inflates a layout whose binding is also cast to FabButtonsBinding so this fragment can
 * be set on it. It then asks the child SupportMapFragment for its map asynchronously through
 * MapReadyHandler. googleMap is exposed as a plain JVM field, and moveCamera does nothing while it
 * is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.courier.ui

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.address.MapReadyHandler
import app.lifecycle.ILifecycleService
import com.google.android.gms.maps.GoogleMap
import app.navigation.args.AppHelpers
import app.navigation2.DispatchLambda
import app.ui.binding2.FabButtonsBinding
import app.ui.binding2.FabFormBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.R
import confirm.ui.DeferredAction
import androidx.compose.runtime.AbstractApplier
import com.google.android.gms.maps.model.RuntimeRemoteException as MapRemoteException
import app.binding.BindingInflater

class MapFragment : Fragment() {
    var mapObjectList: AbstractApplier<*>? = null
    lateinit var binding: FabFormBinding
    @JvmField
    var googleMap: GoogleMap? = null
    /** The courier form's view model (MapReadyHandler takes it from the "Form" fragment once the map is ready). */
    lateinit var viewModel: CourierMapViewModel

    /**
     * Coarse and fine location are requested together. The granted flag is not read here; it is
     * only carried into the DeferredAction passed alongside the two permission callbacks.
     */
    fun requestLocationPermission(granted: Boolean) {
        AppHelpers.requestPermissions(
            this,
            arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"),
            DispatchLambda(13),
            LocationPermissionCallback(this, 0),
            LocationPermissionCallback(this, 1),
            DeferredAction(this, granted)
        ).launch()
    }

    /** Centres the map on the loaded position (DeferredAction), animated when the location button asked for it. */
    fun onDataLoaded(data: LatLng, shouldAttach: Boolean) {
        moveCamera(googleMap, data, shouldAttach)
    }

    companion object {
        @JvmStatic
        fun moveCamera(googleMap: GoogleMap?, position: LatLng, animate: Boolean) {
            // Both paths use a fixed zoom of 16, so each move replaces whatever zoom the user had.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 16.0f)
            if (animate) {
                googleMap?.let { map ->
                    try {
                        // The animated move goes through animateCamera, while the instant move
                        // uses moveCamera.
                        map.animateCamera(cameraUpdate)
                    } catch (e: RemoteException) {
                        // A RemoteException from the animated move is rethrown as the maps
                        // library's runtime wrapper; the instant path below has no such wrapping.
                        throw MapRemoteException(e)
                    }
                }
            } else {
                googleMap?.let { map ->
                    map.moveCamera(cameraUpdate)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = BindingInflater.inflate(inflater, R.layout.fragment_selection, container, false) as FabFormBinding

        // Ensure the binding is the correct type
        val fabButtonsBinding = binding as FabButtonsBinding
        // The cast throws ClassCastException if the inflated binding is not also a
        // FabButtonsBinding.
        fabButtonsBinding.fragment = this
        // The flag is raised under the lock, then the fragment property is notified and a rebind
        // is requested, so layout expressions see this fragment.
        synchronized(fabButtonsBinding) {
            fabButtonsBinding.dirtyFlags = fabButtonsBinding.dirtyFlags or 1L
        }
        fabButtonsBinding.notifyPropertyChanged(9)
        fabButtonsBinding.requestRebind()


        // The cast throws if the layout has no child fragment with this id or if it holds another
        // fragment type.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment
        // getMapAsync returns at once and delivers the map later to MapReadyHandler on the main
        // thread.
        supportMapFragment.getMapAsync(MapReadyHandler(this, 1))

        return binding.root
    }

}
