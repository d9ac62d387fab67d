/*
 * Handles emitted values for either the supplier list or the map screen; which one depends on the
 * public constructor that built the handler. For the list, a picked Supplier goes back to the
 * parent as the "SUPPLIER_LIST" fragment result and the list closes, unless showLoadingError is
 * set. For the map, an Output from a location request is handled by type: an error shows a
 * snackbar, loading is logged, and success moves the camera to the LatLng.
 */
package app.feed

import androidx.core.os.bundleOf

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import app.fragments.setParentFragmentResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.model.Supplier
import app.courier.ui.MapFragment

/**
 * Private, so kind always matches the fragment type passed by the public constructors, which keeps
 * the casts in invoke valid.
 */
class SupplierOutputHandler private constructor(
    private val kind: Int,
    private val showLoadingError: Boolean,
    private val fragment: Fragment,
) : (Any?) -> Unit {

    constructor(
        showLoadingError: Boolean,
        fragment: SupplierListFragment,
    ) : this(KIND_SUPPLIER, showLoadingError, fragment)

    constructor(
        fragment: MapFragment,
        showLoadingError: Boolean,
    ) : this(KIND_LOCATION, showLoadingError, fragment)


    override fun invoke(value: Any?) {
        when (kind) {
            KIND_SUPPLIER -> {
                val supplier: Supplier = value as Supplier
                // With the flag set, a picked supplier is ignored.
                if (!showLoadingError) {
                    val bundle: Bundle = bundleOf(Pair("SUPPLIER", supplier))
                    fragment as SupplierListFragment
                    fragment.setParentFragmentResult("SUPPLIER_LIST", bundle)
                    // Popping after setting the result closes the list and returns to the screen
                    // that opened it.
                    fragment.parentFragmentManager.popBackStack()
                }
            }

            KIND_LOCATION -> {
                fragment as MapFragment
                when (val output: Output<*> = value as Output<*>) {
                    is Output.Error -> {
                        Snackbar.make(
                            fragment.binding.root,
                            R.string.error_unknown,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                    Output.Loading -> Log.d("TAG", "loading Location")
                    is Output.Success<*> -> MapFragment.moveCamera(
                        fragment.googleMap,
                        output.data as LatLng,
                        showLoadingError
                    )
                }
            }
        }
    }

    companion object {
        const val KIND_SUPPLIER: Int = 0
        const val KIND_LOCATION: Int = 1
    }
}
