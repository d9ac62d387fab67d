/*
 * Runs one of several jobs, chosen by kind, each casting argument, payload and owner to the types
 * that kind expects. Kind 0 finishes showing a power menu by displaying its background and then
 * running a follow-up task. Kind 6 asks the inventory view model for a fast serie inventory. Kind
 * 7 fetches an inventory synchronously and checks that it is still open. Kinds 15 and all other
 * unlisted codes send a route check-in with the last known location, and kind 16 writes a
 * downloaded body to a file before handing off to a handler.
 */
package app.popup

import android.view.Gravity
import android.view.View
import app.adapters.CallbackRelay
import app.api.ApiFactory
import okhttp3.ResponseBody
import app.calls.CallbackAdapter
import app.flow.AppUtils
import app.flow.ResponseBodyFiles
import retrofit2.Response
import retrofit2.HttpException
import app.inventory.ui.InventoryResultHandler
import app.inventory.ui.InventoryRow
import app.inventory.ui.InventoryViewModel
import app.relay.DeliveryRunnable
import app.results.ResponseAction
import app.results.ResponseConsumer
import app.callback.LocationUpdateCallback
import app.callback.OrderDetailsPresenter
import app.callback.OrderListLoader
import app.serie.SerieRow
import app.tasks.FirebaseTokenTask
import com.google.android.gms.location.LocationResult
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.rest.entity.raw.CreateInventoryFastRequest
import com.dorsaren.makipos.data.rest.entity.raw.RouteCheckRequest
import java.io.File
import java.util.Date

/**
 * Runs one of several small jobs, chosen by [kind], on the given [argument], [payload] and [owner].
 */
class TaskRunnable(
    val argument: Any?,
    val payload: Any?,
    val owner: Any?,
    val kind: Int
) : Runnable {

    /**
     * A wrong type in any field for the chosen kind throws ClassCastException; only kind 7 catches
     * exceptions.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val popup = argument as PowerMenuPopup
                // The background appears only if the popup still allows it, but the follow-up task
                // runs either way.
                if (popup.canShow) {
                    popup.backgroundPopup.showAtLocation(payload as View, Gravity.CENTER, 0, 0)
                }
                (owner as FirebaseTokenTask).run()
            }
            6 -> {
                val viewModel = argument as InventoryViewModel
                // Builds the request from the serie row's item id and the owner string.
                viewModel.createFastInventory(
                    CreateInventoryFastRequest.createInventorySerieRequest((payload as SerieRow).itemId, owner as String)
                )
            }
            7 -> {
                val inventoryRow = payload as InventoryRow
                val resultHandler = owner as InventoryResultHandler
                val viewModel = argument as InventoryViewModel
                val error = viewModel.loadError
                val isLoading = viewModel.loading
                // The loading flag is raised before the call and lowered in finally, so it resets
                // on success, rejection and any thrown exception.
                isLoading.postValue(java.lang.Boolean.TRUE)
                try {
                    // execute blocks until the response arrives, so this kind must run off the
                    // main thread; postValue is used because it is callable from any thread.
                    val response: Response<*> = ApiFactory.getService().getInventory(inventoryRow.id).execute()
                    val body = response.body() as InventoryFatherEntity?
                    if (!response.raw().isSuccessful) {
                        throw HttpException(response)
                    }
                    if (body != null) {
                        // The inventory is accepted only if it is not closed, its flagActive is 1,
                        // and the current time lies between its start and end dates; otherwise the
                        // user sees the error and the list reloads.
                        if (body.closedAt == null && body.flagActive == 1 &&
                            InventoryViewModel.isBetween(Date(), body.startDate, body.endDate)
                        ) {
                            resultHandler.process(body)
                        } else {
                            error.postValue("Este inventario ya no esta disponible")
                            viewModel.loadInventories()
                        }
                    } else {
                        // An empty body removes the first local row with the same id and posts a
                        // fresh copy of the list, so observers receive a new instance.
                        error.postValue("Este inventario ya no esta disponible")
                        val list = viewModel.allInventories as ArrayList<InventoryRow>
                        var existing: InventoryRow? = null
                        for (item in list) {
                            if (item.id == inventoryRow.id) {
                                existing = item
                                break
                            }
                        }
                        if (existing != null) {
                            list.remove(existing)
                            viewModel.filteredInventories.postValue(ArrayList(list))
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    error.postValue(AppUtils.errorMessage(exception))
                } finally {
                    isLoading.postValue(java.lang.Boolean.FALSE)
                }
            }
            15 -> {
                val locationCallback = argument as LocationUpdateCallback
                val result = payload as LocationResult
                val latitude: Double
                val longitude: Double
                // Without a last location, the check-in is sent with latitude and longitude 0.0.
                if (result.lastLocation != null) {
                    latitude = result.lastLocation!!.latitude
                    longitude = result.lastLocation!!.longitude
                } else {
                    latitude = 0.0
                    longitude = 0.0
                }
                val presenter = locationCallback.owner as OrderDetailsPresenter
                val order = owner as OrderEntity
                val request = RouteCheckRequest(
                    presenter.mode, order.customerAddressId, latitude, longitude, Date(), order.id
                )
                val action = ResponseAction(13)
                // enqueue runs the request asynchronously and passes the result to the adapter
                // built around the action.
                presenter.apiService.postRouteCheckIn(request).enqueue(CallbackAdapter(action, 5))
            }
            16 -> {
                val relay = argument as CallbackRelay
                val body = (payload as Response<*>).body() as ResponseBody
                val file = owner as File
                // The file is written before the handoff is posted, so the runnable on the
                // presenter's main handler sees the finished file.
                ResponseBodyFiles.writeBodyToFile(body, file)
                (relay.target as OrderDetailsPresenter).mainHandler.post(DeliveryRunnable(8, relay, file))
            }
            else -> {
                // Every kind not matched above lands here, including unknown codes. It uses the
                // list loader's route id and the sales-date API in place of the presenter's mode
                // and service.
                val locationCallback = argument as LocationUpdateCallback
                val result = payload as LocationResult
                val latitude: Double
                val longitude: Double
                if (result.lastLocation != null) {
                    latitude = result.lastLocation!!.latitude
                    longitude = result.lastLocation!!.longitude
                } else {
                    latitude = 0.0
                    longitude = 0.0
                }
                val loader = locationCallback.owner as OrderListLoader
                val order = owner as OrderEntity
                val request = RouteCheckRequest(
                    loader.routeId, order.customerAddressId, latitude, longitude, Date(), order.id
                )
                val consumer = ResponseConsumer(13)
                ApiFactory.getSalesDateApi().postRouteCheckIn(request).enqueue(CallbackAdapter(consumer, 5))
            }
        }
    }
}
