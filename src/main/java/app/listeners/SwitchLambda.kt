/*
 * Runs one of several fixed behaviours chosen by the integer kind given at construction, so a
 * single callback class can serve many screens and view models. Each call casts the stored target
 * and the incoming input to the types that kind expects, so a kind paired with the wrong target or
 * input fails with ClassCastException. Kinds 0 to 28 have their own branches, and any other kind
 * falls through to a filter on null input. Most branches act on the target and return Unit, while
 * some return a computed string, Boolean or DisposeCallback. The fallthrough branch is the one
 * that keeps state between calls, in its BooleanRef target.
 */
package app.listeners

import androidx.core.os.bundleOf

import android.view.View
import android.widget.Toast

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.WorkSource
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentTransaction
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.actions2.MapViewModel
import app.attach.Callback
import app.attendance3.DateRangeCallback
import app.collections.ArrayUtils
import app.collections.CollectionUtils
import collections.CollectionUtils2
import collections.ListUtils
import app.common.ComposeFragment
import app.courier.ui.CourierFormFragment
import app.courier.ui.CourierMapViewModel
import app.courier.ui.CourierRequestFragment
import app.courier.ui.FastCourierRequestFragment
import app.courier.ui.DeliveryZones
import app.currency.CheckoutViewModel
import app.dispatch.DisposeCallback
import app.drafts.DraftViewModel
import app.flow.AppUtils
import app.flow.ButtonClickListener
import app.flow.ImagePickerSession
import app.flow.TextFormatUtils
import app.intent.ActivityResultData
import app.inventory.ui.MultiTypeAdapter
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import permission.PermissionCallbacks as Dismissible
import app.pricing4.ChangePriceDialog
import app.pricing4.ChangePriceList
import app.pricing4.PriceUI
import app.product.create.ProductCreateViewModel
import app.results.FragmentResults
import app.sales.filter.SalesDocumentFilter
import app.sales2.BaseViewModelFragment
import app.sales2.FilterDialogFragment
import app.sales4.CommentEvent
import app.sales4.CommentUpdated
import app.sales4.DialogState
import app.sales4.DocumentTypesDialog
import app.sales4.EditProductComment
import app.sales4.ErrorMessage
import app.sales4.ErrorMessageState
import app.sales4.OrderCommentDialog
import app.sales4.OrderMapFragment
import app.sales4.SaleDocument
import app.sales5.BarcodeScannerFragment
import app.text.StringExtensions
import app.ui.callbacks.RouteActionLambda
import app.ui.listener.OrderListFragment
import app.ui.orderdetails.OrderDetailsBaseActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.CourierRequestActivity
import com.dorsaren.makipos.app.inventorymanager.InventoryManagerActivity
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import launcher.GroupsFragment
import route.RouteHistoryViewModel
import route.RouteViewModel
import base.BaseActivity
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * A single-argument callback that runs one of several behaviours selected by [kind].
 * [target] is the object the selected behaviour acts on.
 */
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The when covers kinds 0 to 28 explicitly; the result is whatever the chosen branch yields,
     * Unit when it only has side effects.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // The input must be an Int here; a null or other type throws instead of clearing the
            // selection.
            val value = input as Int
            (target as CreatePrinterActivity).viewModel.selectedOption.value = value
            Unit
        }
        // A null comment is stored as the empty string, so commentary never becomes null through
        // this path.
        1 -> {
            (target as ShoppingCartActivity).commentary = (input as String?).orEmpty()
            Unit
        }
        2 -> {
            (target as InventoryManagerActivity).run {
                // The result must be set before finish() so the caller receives RESULT_OK with
                // SUCCESS set to true.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtras(bundleOf(Pair("SUCCESS", true))),
                )
                finish()
            }
            Unit
        }
        // Opens the order list for a route on top of the current screen, only when the activity
        // and its fragment manager are present; otherwise nothing happens.
        3 -> {
            val route = input as RouteEntity
            val activity = target as BaseActivity?
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
                    transaction.addToBackStack("fragment")
                    // The display name gets the formatted weight and " Kg" in parentheses only for
                    // a positive weight; a null or zero weight leaves the plain route name.
                    val routeName = if (route.weight != null) {
                        if (route.weight!! > 0.0f) {
                            "${route.name} (${TextFormatUtils.formatQuantity(route.weight!!)} Kg)"
                        } else {
                            route.name
                        }
                    } else {
                        route.name
                    }
                    // Per the FragmentTransaction API the first argument is the container view id;
                    // add keeps the current fragment underneath, and the back stack entry makes
                    // Back remove the list again.
                    transaction.add(
                        2131362176,
                        OrderListFragment::class.java,
                        bundleOf(Pair("ROUTE_ID", route.id), Pair("ROUTE_NAME", routeName)),
                        "fragment",
                    )
                    transaction.commit()
                }
            }
            Unit
        }
        // Converts a pair of epoch millisecond values into a Date range; for example first 0 and
        // second 86400000 give the start of the epoch and one day later.
        4 -> {
            val selection = input as androidx.core.util.Pair<*, *>
            val from = Date((selection.first as Number).toLong())
            val to = Date((selection.second as Number).toLong())
            (target as DateRangeCallback).invoke(Pair(from, to))
            Unit
        }
        5 -> {
            (target as ComposeFragment).run {
                // The input string is parsed as a URI and opened with a VIEW intent.
                val web = Intent(Intent.ACTION_VIEW, Uri.parse(input as String))
                // If no installed activity can handle the link, the call does nothing and reports
                // no error.
                if (web.resolveActivity(requireContext().packageManager) != null) startActivity(web)
            }
            Unit
        }
        // Starts location updates for the route view model and returns a DisposeCallback built
        // from the same view model.
        6 -> {
            val state = target as RouteViewModel
            val maxUpdateDelay = Math.max(0L, 10000L)
            val workSource = WorkSource(null)
            // The builder takes 10000 ms as the interval, and the max update delay is set to the
            // same 10000 ms.
            val request = LocationRequest.Builder(100, 10000L).setMaxUpdateDelayMillis(maxUpdateDelay).build()
            val looper = Looper.myLooper()
            // Updates go to the view model's own callback on the calling thread's looper.
            state.locationClient.requestLocationUpdates(request, state.locationCallback, looper)
            DisposeCallback(state, 13)
        }
        // The history reloads only on RESULT_OK; a cancelled or failed result leaves it unchanged.
        7 -> {
            if ((input as ActivityResultData).resultCode == Activity.RESULT_OK) {
                (target as RouteHistoryViewModel).loadHistory(true)
            }
            Unit
        }
        // Forwards the integer to the route action callback with the second argument always false.
        8 -> {
            (target as RouteActionLambda).invoke(input as Int, false)
            Unit
        }
        // Same location setup as kind 6, but for the map view model, with kind 14 for the returned
        // DisposeCallback.
        9 -> {
            val state = target as MapViewModel
            val maxUpdateDelay = Math.max(0L, 10000L)
            val workSource = WorkSource(null)
            val request = LocationRequest.Builder(100, 10000L).setMaxUpdateDelayMillis(maxUpdateDelay).build()
            val looper = Looper.myLooper()
            state.locationClient.requestLocationUpdates(request, state.locationCallback, looper)
            DisposeCallback(state, 14)
        }
        // Explains why camera permission is needed; the two buttons hand the permission callbacks
        // object to ButtonClickListener kinds 10 and 11.
        10 -> {
            val permission = input as Dismissible
            val context = (target as BarcodeScannerFragment).context
            // A fragment with no context gets no dialog, so the permission prompt is simply
            // skipped.
            if (context != null) {
                AlertDialog.Builder(context).setTitle("Se necesitan permisos")
                    .setMessage("Se requiere tener permisos a la c\u00e1mara para que puede hacer uso del escaner de codigo de barras")
                    .setNegativeButton("Denegar", ButtonClickListener(permission, 10))
                    .setPositiveButton("Permitir", ButtonClickListener(permission, 11))
                    .show()
            }
            Unit
        }
        // Renders one element of a collection as text, printing a placeholder when the element is
        // the collection itself so toString does not recurse into itself.
        11 -> if (input === target as kotlin.collections.AbstractCollection<*>) "(this Collection)" else input.toString()
        // Renders one map entry as "key=value", with the same self-reference placeholder for a key
        // or value that is the map itself.
        12 -> (target as kotlin.collections.AbstractMap<*, *>).let { map ->
            val entry = input as Map.Entry<*, *>
            val k = entry.key
            val v = entry.value
            buildString {
                append(if (k === map) "(this Map)" else k.toString())
                append('=')
                append(if (v !== map) v.toString() else "(this Map)")
            }
        }
        // Only a false input clears the zone flag; a true input leaves it as it is.
        13 -> {
            if (!(input as Boolean)) {
                (target as CourierFormFragment).viewModel.zoneFlow.value = false
            }
            Unit
        }
        // Checks whether the first known location lies inside the given delivery zones.
        14 -> {
            val zones = input as List<*>?
            val locations = (target as CourierMapViewModel).locationLiveData.value as List<*>?
            var inside: Boolean? = null
            if (locations != null) {
                // Only the first location in the live data list is tested; the rest are ignored.
                val location = ListUtils.firstOrNull(locations) as LatLng?
                if (location != null && zones != null) {
                    inside = DeliveryZones.isPointInZones(zones as List<List<com.dorsaren.makipos.data.entity.CompanyEntity.DeliveryZone.Polygon>>, location)
                }
            }
            // Null means the check could not run, because there were no locations, the first one
            // was null, or the zones were null.
            inside
        }
        // Routes a courier request screen by login state and by a point passed in the launch link.
        15 -> {
            val loggedIn = input as Boolean
            val activity = target as CourierRequestActivity
            // A user who is not logged in is sent to login, and this activity is closed so Back
            // does not return to it.
            if (!loggedIn) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            } else {
                val data = activity.intent.data
                val zero = 0.0
                var coordinates: List<*>?
                if (data != null) {
                    // The link carries the point as "...=latitude,longitude".
                    coordinates = try {
                        // For example a link ending in "p=-12.05,-77.04" yields -12.05 and -77.04;
                        // only the text between the first and second "=" is used.
                        val link = data.toString()
                        val parts = StringExtensions.split(
                            StringExtensions.split(link, arrayOf("="))[1] as CharSequence,
                            arrayOf(","),
                        ) as Iterable<*>
                        // The size value only sets the list's starting capacity; the loop decides
                        // the contents.
                        val values = ArrayList<Double>(CollectionUtils2.sizeOrDefault(parts, 10))
                        for (part in parts) {
                            values.add((part as String).toDouble())
                        }
                        values
                    } catch (e: Exception) {
                        // A link without "=" or with a part that is not a number lands here and
                        // falls back to the point 0,0.
                        ArrayUtils.asList(arrayOf(zero, zero))
                    }
                    // A link with a single number, such as "p=5", also falls back to 0,0 so the
                    // two index reads below are safe.
                    if (coordinates == null || coordinates.size < 2) {
                        coordinates = ArrayUtils.asList(arrayOf(zero, zero))
                    }
                } else {
                    coordinates = ArrayUtils.asList(arrayOf(zero, zero))
                }
                val latitude = (coordinates[0] as Number).toDouble()
                val longitude = (coordinates[1] as Number).toDouble()
                // The point 0,0 means no point was given, so the general request form opens with
                // empty arguments; any other point opens the quick form with lat and lng.
                if (latitude == 0.0 && longitude == 0.0) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    val arguments = Bundle()
                    val fragment = CourierRequestFragment()
                    fragment.arguments = arguments
                    transaction.add(2131362176, fragment, "Request")
                    transaction.commit()
                } else {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    val arguments = bundleOf(Pair("lat", latitude), Pair("lng", longitude))
                    val fragment = FastCourierRequestFragment()
                    fragment.arguments = arguments
                    transaction.add(2131362176, fragment, "FastRequest")
                    transaction.commit()
                }
            }
            Unit
        }
        // The input is ignored; the result is a DisposeCallback built from the target callback and
        // kind 18.
        16 -> DisposeCallback(target as Callback, 18)
        17 -> {
            // Only the source refresh state decides loading and error; the append state is used
            // only for its end-of-pagination flag.
            val loadStates = input as CombinedLoadStates
            val refresh = loadStates.source.refresh
            val fragment = target as SalesFragment
            // The empty view shows only when the refresh finished, paging reached its end and the
            // adapter holds no items.
            fragment.notFoundMessage!!.visibility =
                if (refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && fragment.adapter.itemCount < 1) View.VISIBLE else View.GONE
            if (fragment.notFoundMessage!!.visibility == View.VISIBLE) {
                fragment.notFoundMessage!!.text = "No se encontr\u00f3 ning\u00fan comprobante de venta."
            }
            // A refresh error overrides the step above and shows the error text even when the list
            // already holds items.
            if (refresh is LoadState.Error) {
                fragment.notFoundMessage!!.visibility = View.VISIBLE
                fragment.notFoundMessage!!.text = AppUtils.errorMessage(refresh.error)
            }
            Unit
        }
        18 -> {
            // Handles a load result that carries a file, showing progress while it loads and
            // opening the file once it is ready.
            val result = input as NodeBase
            val succeeded = result is SuccessState && result.data != null
            val fragment = target as BaseViewModelFragment
            // A success with data closes the progress dialog and opens the file as a PDF.
            if (succeeded && result.data != null) {
                fragment.progressDialog.dismiss()
                val context = fragment.requireContext()
                val file = result.data!!
                // The file is shared through the FileProvider whose authority is the package name
                // plus ".provider", which must match the provider declared by the app.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file as File)
                // The read grant lets the viewer open the content URI; if no viewer is installed,
                // the stack trace is printed and the user sees nothing.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(uri, "application/pdf")
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else if (result is app.model.LoadingState) {
                // Any other state, including a success with null data, leaves the dialog as it is
                // and shows nothing.
                fragment.progressDialog.show()
            } else {
                // An error state with a non-null error closes the progress dialog and shows the
                // error message.
                val isError = result is ErrorState
                if (isError) {
                    val errorState = if (isError) result as ErrorState else null
                    if (errorState?.error != null) {
                        fragment.progressDialog.dismiss()
                        val failedState = if (isError) result as ErrorState else null
                        val error = failedState?.error
                        val message = AppUtils.errorMessage(error!!)
                        // Messages over 80 characters go into a dialog with one button, and
                        // shorter ones into a long toast; for example an 81-character message gets
                        // the dialog.
                        if (message.length > 80) {
                            AlertDialog.Builder(fragment.requireContext()).setTitle("Error").setMessage(message)
                                .setPositiveButton("Entendido", null).show()
                        } else {
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            Unit
        }
        // Sends the chosen filter to the parent fragment under request key "RESULT", with the
        // filter under bundle key "RESULT", then closes the dialog.
        19 -> {
            val filter = input as SalesDocumentFilter
            val bundle = bundleOf(Pair("RESULT", filter))
            val dialog = target as FilterDialogFragment
            FragmentResults.setParentFragmentResult(dialog, "RESULT", bundle)
            dialog.dismiss()
            Unit
        }
        // Builds a one-line product summary from quantity, measure unit, name and sale price.
        20 -> (target as MultiTypeAdapter).run {
            val product = input as Product
            // The %.0f pattern drops decimals with half-up rounding, so quantity 2.5 prints as x3,
            // and 3.0 with unit "kg" and name "Rice" starts "x3 kg - Rice".
            String.format(
                Locale.getDefault(),
                "x%.0f %s - %s %s",
                product.quantity,
                (viewModel as DraftViewModel).measureUnit,
                product.name,
                TextFormatUtils.formatMoneyFloat(product.priceSale),
            )
        }
        // Decides whether choosing an order origin is enabled.
        21 -> (target as CheckoutViewModel).run {
            val origins = input as List<*>
            var enabled = false
            val company = companyEntity
            if (company != null) {
                val settings = company.settings
                // The company, its settings, the origin flag and a non-empty origin list must all
                // be present, and then params must be null or marked as a clone; otherwise the
                // result stays false.
                if (settings != null && settings.flagTypeOriginOrder && !origins.isEmpty()) {
                    val orderParams = params
                    if (orderParams == null || orderParams.clone) {
                        enabled = true
                    }
                }
            }
            enabled
        }
        // On RESULT_OK the first item of the returned "items" list becomes the product category;
        // any other result changes nothing.
        22 -> {
            val result = input as ActivityResultData
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val items = data.getSerializableExtra("items") as List<*>
                val item = ListUtils.first(items) as OnBoardingListItem
                (target as ProductCreateViewModel).mutableCategory.value = item
            }
            Unit
        }
        // The input is ignored; the sync loading flag is always set to false.
        23 -> {
            (target as GroupsFragment).run { syncViewModel.loadingState.value = false }
            Unit
        }
        // Reacts to comment dialog events.
        24 -> {
            (target as OrderCommentDialog).run {
                // An error shows a toast and keeps the dialog open; the other two events close it.
                when (val event = input as CommentEvent) {
                    is ErrorMessage -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()

                    // Notifies the listener, if set, before dismissing the dialog.
                    CommentUpdated -> {
                        Toast.makeText(requireContext(), "Comentario actualizado exitosamente", Toast.LENGTH_LONG).show()
                        listener?.onOrderEdited()
                        dismiss()
                    }

                    is EditProductComment -> {
                        // The edited comment goes to the factory, if set, and the dialog closes
                        // without a toast.
                        factory?.invoke(event.comment)
                        dismiss()
                    }
                }
            }
            Unit
        }
        // Opens order details for the tapped order, passing its id as a string.
        25 -> {
            OrderDetailsActivity.startFromFragment(
                target as OrderMapFragment,
                (input as OrderEntity).id.toString(),
            )
            // Returns true, unlike most kinds, which return Unit.
            true
        }
        // Stores the payment type and its uuid as pending before showing the image source picker.
        26 -> {
            val type = input as PaymentType
            (target as ImagePickerSession).let {
                it.pendingContent = type.uuid.toString()
                it.pendingResult = type
                it.launcher.showImageSourcePicker()
            }
            Unit
        }
        // Handles the order details dialog states: a message, a document type list, or launching
        // payment. In the list, which counts only documents with a non-null name, and navigate()
        // runs on every dismissal, including after a choice.
        27 -> {
            (target as OrderDetailsBaseActivity).run {
                when (val state = input as DialogState) {
                    is ErrorMessageState -> (this as OrderDetailsActivity).showMessage(state.message)
                    is DocumentTypesDialog -> AlertDialog.Builder(this)
                        .setTitle("Seleccione el tipo de documento")
                        .setOnDismissListener { state.navigate() }
                        .setItems(
                            state.documents
                                .mapNotNull { it.name }
                                .toTypedArray(),
                        ) { _, which -> state.onResolved(which) }
                        .show()

                    is SaleDocument ->
                        resultLauncher.launch(
                            Intent(this, PaymentActivity::class.java).apply {
                                // FROM_ROUTE is set after the bundle's extras, so it replaces any
                                // FROM_ROUTE value the bundle already carried.
                                putExtras(state.bundle)
                                // FROM_ROUTE is true only for positive ROUTE_ID values. A
                                // missing extra reads as -1, which gives false.
                                putExtra("FROM_ROUTE", intent.getIntExtra("ROUTE_ID", -1) > 0)
                            },
                        )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        // Sends the chosen price list to the parent fragment under request key
        // "CHANGE_PRICE_RESULT", with bundle key "RESULT", then closes the dialog.
        28 -> {
            val price = input as PriceUI
            val bundle = bundleOf(Pair("RESULT", ChangePriceList(price.id)))
            val dialog = target as ChangePriceDialog
            FragmentResults.setParentFragmentResult(dialog, "CHANGE_PRICE_RESULT", bundle)
            dialog.dismiss()
            Unit
        }
        else -> {
            // False only for the first null value seen; true for everything else.
            val seenNull = target as Ref.BooleanRef
            var accepted = false
            // The shared ref is the only memory between calls; for example inputs null, null, 5
            // give false, true, true.
            if (!seenNull.element && input == null) {
                seenNull.element = true
            } else {
                accepted = true
            }
            accepted
        }
    }
}
