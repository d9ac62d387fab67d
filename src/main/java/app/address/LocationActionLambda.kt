package app.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Observers and location callbacks of the address map screen; kind picks what the value means:
 * 0 the search field was tapped, 1 an error message, 2 the current position (the fab), 3 the
 * current position when the map opens without an address, 4 the use-location toggle, 5 a text to
 * geocode, 6 whether the map takes gestures, 7 a place picked in the search, 8 the saved
 * address id, 9 whether a save is running.
 */
class LocationActionLambda(
    private val fragment: AddressMapFragment,
    private val kind: Int
) : (Any?) -> Unit {

    private var map: GoogleMap? = null

    /** The position asked for when the map became ready with no address yet. */
    constructor(map: GoogleMap, fragment: AddressMapFragment) : this(fragment, 3) {
        this.map = map
    }

    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel as AddressViewModel
        when (kind) {
            // Opens the place search; its result comes back through ActivityResultHandler kind 7
            0 -> {
                val fields = listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)
                fragment.pickerLauncher.launch(
                    Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(fragment.requireContext())
                )
            }
            1 -> Toast.makeText(fragment.requireContext(), value as String?, Toast.LENGTH_LONG).show()
            // Null when GPS is off or no location was found: the camera stays where it is
            2, 3 -> (value as LatLng?)?.let { fragment.moveCameraTo(it.latitude, it.longitude, false) }
            // Typing the address by hand focuses its field; otherwise the keyboard is closed
            4 -> if (value == true) {
                fragment.binding.root.post(MapActionRunnable(fragment, 0))
            } else {
                fragment.toggleKeyboard(fragment.binding.root, false)
            }
            5 -> viewModel.addressQuery.value = value as String?
            // The map's gestures (MapReadyHandler starts it with none: the camera moves through code)
            6 -> fragment.map?.uiSettings?.setAllGesturesEnabled(value == true)
            // A search result: the camera follows it without writing the query again
            7 -> (value as LatLng?)?.let { fragment.moveCameraTo(it.latitude, it.longitude, true) }
            // Saved: the caller gets the address id (OrderCreateFragment reads "customer-address-id")
            8 -> fragment.activity?.run {
                setResult(Activity.RESULT_OK, Intent().putExtra("customer-address-id", value as Int))
                finish()
            }
            // No second confirm while a save is running
            9 -> fragment.binding.tertiaryButton.visibility = if (value == true) View.INVISIBLE else View.VISIBLE
        }
    }
}
