/*
 * Handles Retrofit results for the transfers screen in two roles picked by mode: 0 fills the
 * destination warehouse spinner, any other value processes a transfer send. Each path reaches the
 * screen through holder.activity and stops when it is null. A successful send prunes or clears the
 * product list kept in the stored session and may close the screen; an error body with details
 * opens a stock dialog, otherwise a generic error is shown.
 */
package app.callback

import retrofit2.HttpException

import retrofit2.Response

import retrofit2.Call

import retrofit2.Callback

import android.widget.Toast

import android.os.Bundle
import android.widget.ArrayAdapter
import com.dorsaren.makipos.R
import app.compose2.StockErrorDialogFragment
import app.transfer.TransferMode
import app.json2.JsonUtils
import app.storage.PrefsStore
import app.transfer.ProductListViewModel
import app.transfer.TransferProduct
import com.dorsaren.makipos.app.transfer.TransfersActivity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.rest.OrderAPIError
import com.dorsaren.makipos.data.rest.entity.response.WarehouseResponse
import java.io.IOException

/**
 * mode is fixed per instance; 0 selects the warehouse branch and every other value the transfer
 * branch, in both callbacks.
 */
class TransferCallbackHandler(
    private val holder: TransfersActivityHolder,
    private val mode: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val activity = holder.activity
        when (mode) {
            0 -> {
                // Runs before the outcome is checked, so successful and failed responses both call
                // showLoading; this local activity is used only for that call.
                activity?.showLoading()
                if (response.isSuccessful) {
                    val activity1 = holder.activity ?: return
                    // A null body returns silently, leaving the spinner as it was.
                    val warehouses: WarehouseResponse = response.body() as WarehouseResponse? ?: return
                    // Emptiness is tested before filtering, so a response holding only the
                    // session's own warehouse passes here yet leaves items empty and only the
                    // placeholder label.
                    if (warehouses.isEmpty()) {
                        activity1.showError(activity1.getString(R.string.req_transfer_no_wh))
                    } else {
                        // items is the activity's own list, refilled in place in step with the
                        // labels.
                        val warehouseList: ArrayList<WarehouseEntity> = activity1.items
                        warehouseList.clear()
                        val spinnerLabels: MutableList<String> = ArrayList()
                        // The placeholder shifts indexes by one: warehouses with ids 1, 2, 3 and
                        // session warehouse 2 leave items [wh1, wh3] and labels [select, wh1,
                        // wh3], so label position 2 matches items[1].
                        spinnerLabels.add(activity1.getString(R.string.select))
                        val iterator = warehouses.iterator()
                        while (iterator.hasNext()) {
                            val wh: WarehouseEntity = iterator.next()
                            // Skips the warehouse equal to the session's warWarehousesId, keeping
                            // the others in response order.
                            if (wh.getId() != activity1.userSession.warWarehousesId) {
                                warehouseList.add(wh)
                                spinnerLabels.add(wh.getName())
                            }
                        }
                        val dropDownAdapter: ArrayAdapter<String> = ArrayAdapter(
                            activity1,
                            android.R.layout.simple_spinner_item,
                            spinnerLabels
                        )
                        dropDownAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
                        activity1.binding.warehouseSpinner.setAdapter(dropDownAdapter)
                    }
                } else {
                    // A non-success status shows load_wh_error; calls that get no response go to
                    // onFailure instead.
                    val activity2 = holder.activity ?: return
                    activity2.showError(activity2.getString(R.string.load_wh_error))
                }
            }
            else -> {
                // Transfer products response
                activity?.showLoading()
                if (response.isSuccessful) {
                    // Success
                    val activity1: TransfersActivity = holder.activity ?: return
                    val vm = activity1.viewModel
                    // The product branch follows the view model's mode, not this handler's mode.
                    val reqMode = vm.mode
                    val updatedList: MutableList<TransferProduct> = ArrayList()

                    // Request mode drops checked products and keeps unchecked ones: three products
                    // with two checked leave one and the screen stays open; all three checked
                    // leave none and it closes.
                    if (reqMode == TransferMode.REQUEST) {
                        // Keep only the products that were not sent
                        val currentList = vm.products.value as List<TransferProduct>?
                        val remaining: MutableList<TransferProduct> = ArrayList()
                        if (currentList != null) {
                            var i = 0
                            while (i < currentList.size) {
                                val tp: TransferProduct = currentList.get(i)
                                if (!tp.isChecked) {
                                    remaining.add(tp)
                                }
                                i++
                            }
                        }
                        // The session is read from PrefsStore, given the remaining products in the
                        // list matching the mode and saved before the view model list is replaced.
                        val session: UserSession? = PrefsStore.getUserSession()
                        if (session != null) {
                            if (reqMode === TransferMode.TRANSFER) {
                                session.setProductTransfers(
                                    ProductListViewModel.toProducts(remaining)
                                )
                            } else if (reqMode === TransferMode.REQUEST) {
                                session.setProductReqList(
                                    ProductListViewModel.toProducts(remaining)
                                )
                            }
                        }
                        PrefsStore.saveUserSession(session)
                        vm.products.value = remaining
                        updatedList.addAll(remaining)
                    } else {
                        // Any other mode stores an empty list, since updatedList is still empty
                        // here, so it always reaches finish below.
                        val session: UserSession? = PrefsStore.getUserSession()
                        if (session != null) {
                            if (reqMode === TransferMode.TRANSFER) {
                                session.setProductTransfers(
                                    ProductListViewModel.toProducts(updatedList)
                                )
                            } else if (reqMode === TransferMode.REQUEST) {
                                session.setProductReqList(
                                    ProductListViewModel.toProducts(updatedList)
                                )
                            }
                        }
                        PrefsStore.saveUserSession(session)
                    }

                    val empty = updatedList.isEmpty()
                    if (empty) {
                        // finish only asks the activity to close, so the toast and retryEnabled
                        // below still run.
                        activity1.finish()
                    }

                    Toast.makeText(activity1, "Solicitud de transferencia enviada", Toast.LENGTH_LONG).show()
                    activity1.retryEnabled = true
                    return
                }

                // Failure (API error with details)
                try {
                    // A null error body shows nothing further; a present one is consumed by
                    // string() and closed on every path.
                    val body = response.errorBody()
                    if (body != null) {
                        try {
                            val jsonError: String = body.string()
                            // A null parse result, or one without details, falls back to showError
                            // with an HttpException built from the response.
                            val apiError: OrderAPIError? = JsonUtils.fromJsonOrNull(
                                jsonError,
                                OrderAPIError::class.java
                            )
                            if (apiError != null && apiError.details != null) {
                                val activityForDialog = holder.activity
                                if (activityForDialog != null) {
                                    // The details go to StockErrorDialogFragment under the DATA
                                    // key, shown with the StockQuantityDialog tag; a vanished
                                    // activity skips the dialog.
                                    val bundle: Bundle = androidx.core.os.bundleOf(
                                        Pair("DATA", apiError.details)
                                    )
                                    val dialog: StockErrorDialogFragment = StockErrorDialogFragment()
                                    dialog.setArguments(bundle)
                                    dialog.show(
                                        activityForDialog.getSupportFragmentManager(),
                                        "StockQuantityDialog"
                                    )
                                }
                            } else {
                                holder.activity?.showError(HttpException(response))
                            }
                        } catch (e: Throwable) {
                            // On any failure while reading or showing, the body is closed, a close
                            // failure is attached as suppressed and the original is rethrown, as
                            // use does.
                            try {
                                body.close()
                            } catch (e2: Throwable) {
                                e.addSuppressed(e2)
                            }
                            throw e
                        }
                        body.close()
                    }
                } catch (e: IOException) {
                    // An IOException, such as from reading the body, is only printed; other
                    // throwables rethrown above leave onResponse.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reached when no HTTP response arrived: showLoading, then an error, the fixed load_wh_error
     * text for warehouses or the throwable itself for transfers; nothing happens if the activity
     * is gone.
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        when (mode) {
            0 -> {
                val activity = holder.activity
                if (activity != null) {
                    activity.showLoading()
                    activity.showError(activity.getString(R.string.load_wh_error))
                }
            }
            else -> {
                val activity = holder.activity
                if (activity != null) {
                    activity.showLoading()
                    activity.showError(throwable)
                }
            }
        }
    }
}
