/*
 * Dispatches activity-result callbacks for several screens through one class, choosing the branch
 * by the index fixed at construction. Each branch casts param to the screen that registered it and
 * casts value to a Boolean permission grant, an ActivityResult or, for index 5, whatever the
 * launcher returns. A wrong pairing of index and param throws ClassCastException when the result
 * arrives. Most ActivityResult branches act only on RESULT_OK; the Autocomplete branch also
 * handles result code 2.
 */
package app.printing

import android.widget.Toast

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.util.Log
import androidx.compose.runtime.State
import app.address.AddressFragment
import app.address.AddressMapFragment
import app.address.AddressViewModel
import app.address.LocationData
import app.callbacks3.ProductRepository
import app.cart.view.CategoryPickerDialogFragment
import app.courier.ui.CourierMapFragment
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import app.inventory.ui.InventoryListFragment
import app.inventory.ui.InventoryRow
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.dorsaren.makipos.R
import app.onboarding2.OnBoardingListItem
import app.onboarding2.ContentState as OnBoardingListSelector
import com.dorsaren.makipos.app.sales.printer.SalePrinterActivity
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.SACity
import launcher.GroupsFragment
import com.google.android.material.snackbar.Snackbar

/** Handler that dispatches activity result callbacks by index. */
class ActivityResultHandler<T>(
    val param: Any,
    private val index: Int,
) : ActivityResultCallback<T> {
    override fun onActivityResult(value: T) {
        // Indexes 0 and the else branch expect a Boolean; indexes 1 to 4 and 6 to 10 expect an
        // ActivityResult; index 5 accepts any value.
        when (index) {
            // Notification permission result
            0 -> {
                val isGranted = value as Boolean
                // A denial ends this screen, so the printer activity is not used without
                // notification permission.
                val activity = param as SalePrinterActivity
                if (isGranted) {
                    val snack =
                        Snackbar.make(activity.findViewById(android.R.id.content), "Permiso otorgados", Snackbar.LENGTH_SHORT)
                    // The green tint marks the grant and is set before show so the first frame
                    // already has it.
                    val tint = ColorStateList.valueOf(activity.getColor(R.color.green_500))
                    snack.view.backgroundTintList = tint
                    snack.show()
                } else {
                    Toast.makeText(activity, "Se requiere necesariamente dar permisos de notificacion", Toast.LENGTH_LONG).show()
                    activity.finish()
                }
            }
            // Onboarding list selection
            1 -> {
                val data = value as ActivityResult
                // Any other result code leaves the screen unchanged.
                if (data.resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK a missing result intent throws here instead of being skipped.
                    val returnIntent = data.data!!
                    val items = returnIntent.getSerializableExtra("items") as List<*>
                    // An empty list, or a first element that is not an OnBoardingListItem, yields
                    // null and skips the listener.
                    val resultItem = items.firstOrNull() as? OnBoardingListItem
                    if (resultItem != null) {
                        val contentState = returnIntent.getSerializableExtra("type") as OnBoardingListSelector
                        val frag = param as CategoryPickerDialogFragment
                        // If no selectionListener is set, the result is dropped without effect.
                        frag.selectionListener?.invoke(contentState, resultItem)
                    }
                }
            }
            // Chosen inventory father
            2 -> {
                val data = value as ActivityResult
                val fragment = param as InventoryListFragment
                if (data.resultCode == Activity.RESULT_OK) {
                    val resultData = data.data
                    if (resultData != null) {
                        val extras = resultData.extras
                        if (extras != null) {
                            // Every level, from result intent to extras, entity and name, may be
                            // null, and any null ends the branch quietly.
                            val inventory =
                                extras.getSerializable("INVENTORY_FATHER_CHOSEN") as InventoryFatherEntity?
                            if (inventory != null) {
                                val vm = fragment.viewModel
                                val name = inventory.name
                                if (name != null) {
                                    val inventoryMapped = InventoryRow.fromEntity(inventory)
                                    val allItems = vm.allInventories
                                    // The new row is added at the front of the shared list itself,
                                    // so allInventories changes too.
                                    allItems.add(0, inventoryMapped)
                                    // Assigning the full list replaces whatever filtered subset
                                    // was being shown.
                                    vm.filteredInventories.value = allItems
                                }
                            }
                        }
                    }
                }
            }
            // Reloads the product shown by the detail screen
            3 -> {
                val data = value as ActivityResult
                val activity = param as DetailProductActivity
                if (data.resultCode == Activity.RESULT_OK) {
                    // The product is read from the intent that launched this activity, not from
                    // the result intent, and only its id is used.
                    val bundle = activity.intent.extras
                    val updatedProduct = bundle!!.getSerializable("product_detail") as Product
                    activity.product =
                        ProductRepository.getProductById(updatedProduct.id)
                    activity.loadList()
                }
            }
            // Sale detail result
            4 -> {
                val data = value as ActivityResult
                val activity = param as DetailSalesActivity
                if (data.resultCode == Activity.RESULT_OK) {
                    // Passing RESULT_OK on lets the screen that opened this activity see the
                    // change when it finishes.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.configurePrinter()
                }
            }
            // Forwards the result to the current callback
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = (param as State<*>).value as (Any?) -> Unit
                callback(value)
            }
            // Address selection
            6 -> {
                val data = value as ActivityResult
                if (data.resultCode == Activity.RESULT_OK) {
                    val returnIntent = data.data!!
                    @Suppress("UNCHECKED_CAST")
                    val items = returnIntent.getSerializableExtra("items") as List<OnBoardingListItem>
                    // Unlike index 1, this cast has no safe fallback: a first element of another
                    // type throws here.
                    val resultItem = items.firstOrNull() as OnBoardingListItem?
                    if (resultItem != null) {
                        val contentState = returnIntent.getSerializableExtra("type") as OnBoardingListSelector
                        val frag = param as AddressFragment
                        val viewModel = frag.viewModel as AddressViewModel
                        val extra = resultItem.additionalInformation
                        // Example: ordinal 5 sets regionId and resets provinceId and cityId to
                        // null; 6 sets provinceId and resets only cityId; 7 sets cityId alone; any
                        // other ordinal changes nothing.
                        when (contentState.ordinal) {
                            5 -> {
                                // If the extra is not an SACity, the safe cast yields null and the
                                // field is cleared.
                                viewModel.regionId.value = extra as? SACity
                                viewModel.provinceId.value = null
                                viewModel.cityId.value = null
                            }
                            6 -> {
                                viewModel.provinceId.value = extra as? SACity
                                viewModel.cityId.value = null
                            }
                            7 -> {
                                viewModel.cityId.value = extra as? SACity
                            }
                        }
                    }
                }
            }
            // Autocomplete place selection
            7 -> {
                val data = value as ActivityResult
                val intent = data.data
                val resultCode = data.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK without a result intent throws on the non-null assertion.
                    val place = Autocomplete.getPlaceFromIntent(intent!!)
                    val name = place.name
                    val address = place.address
                    val addressComponents = place.addressComponents
                    val lat1 = place.latLng?.latitude
                    val lat2 = place.latLng?.longitude
                    Log.d("TAG", "name: $name, address: $address, componente: $addressComponents, coordenadas: {$lat1, $lat2}")
                    // Without address components every component lookup below gives an empty
                    // string.
                    val components = place.addressComponents?.asList() ?: emptyList()
                    val frag = param as AddressMapFragment
                    val viewModel = frag.viewModel as AddressViewModel
                    // Each field takes the first component whose types include the key; a missing
                    // component gives an empty string and missing coordinates give 0.0.
                    viewModel.addressResult.value = LocationData(
                        formattedAddress = place.address ?: "",
                        country = components.find { "country" in it.types }?.name ?: "",
                        streetNumber = components.find { "street_number" in it.types }?.name ?: "",
                        streetName = components.find { "route" in it.types }?.name ?: "",
                        latitude = place.latLng?.latitude ?: 0.0,
                        longitude = place.latLng?.longitude ?: 0.0,
                    )
                    // The same coordinates are stored again as a LatLng, so a place without a
                    // location yields 0.0, 0.0.
                    viewModel.referenceField.value = LatLng(
                        place.latLng?.latitude ?: 0.0,
                        place.latLng?.longitude ?: 0.0,
                    )
                } else if (resultCode == 2) {
                    // Result code 2 only logs the status message, and a null message throws on the
                    // assertion.
                    val status = Autocomplete.getStatusFromIntent(intent!!)
                    Log.d("TAG", status.statusMessage!!)
                }
            }
            // Feature selection result
            8 -> {
                val data = value as ActivityResult
                val fragment = param as RegisterProductFragment
                if (data.resultCode == Activity.RESULT_OK) {
                    val returnIntent = data.data
                    if (returnIntent != null) {
                        // The spinner data is reloaded before the two initial ids below are
                        // assigned.
                        fragment.loadSpinnerData()
                        // An absent extra leaves the id at -1.
                        fragment.initialCategoryId = returnIntent.getIntExtra("ID_FEATURE", -1)
                        fragment.initialBrandId = returnIntent.getIntExtra("FEATURE_FLOW", -1)
                    }
                }
            }
            // Reloads the sales list
            9 -> {
                val data = value as ActivityResult
                val fragment = param as SalesFragment
                if (data.resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK triggers a refetch; cancelling the opened screen leaves the
                    // list as it was.
                    fragment.fetchSales(true)
                }
            }
            // Reloads the view model data
            10 -> {
                val data = value as ActivityResult
                // Other result codes leave the courier map data unchanged.
                if (data.resultCode == Activity.RESULT_OK) {
                    (param as CourierMapFragment).viewModel.refresh()
                }
            }
            // Permission result
            else -> {
                // Reached for every index outside 0 to 10, so any such index must be paired with a
                // GroupsFragment and a Boolean result.
                val granted = value as Boolean
                val fragment = param as GroupsFragment
                val snack: Snackbar
                if (granted) {
                    snack = Snackbar.make(fragment.requireView(), "Permiso otorgados", Snackbar.LENGTH_SHORT)
                    snack.view.backgroundTintList = ColorStateList.valueOf(
                        fragment.requireContext().getColor(R.color.green_500),
                    )
                } else {
                    snack = Snackbar.make(fragment.requireView(), "Permiso denegado", Snackbar.LENGTH_SHORT)
                    // A denial shows a red snackbar and the fragment stays open, unlike the
                    // printer screen in index 0.
                    snack.view.backgroundTintList = ColorStateList.valueOf(
                        fragment.requireContext().getColor(R.color.red_500),
                    )
                }
                snack.show()
            }
        }
    }
}
