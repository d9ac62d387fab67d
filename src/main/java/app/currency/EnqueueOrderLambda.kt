package app.currency

import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core.AppContext
import editorder.EditOrderParams as OrderParams
import app.repository.CartType
import com.bumptech.glide.getRealm
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.dorsaren.makipos.data.model.OrderRequestRealm
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import com.dorsaren.makipos.workers.OrderWorker

class EnqueueOrderLambda(
    private val viewModel: CheckoutViewModel,
    private val orderType: TypeDocumentOption,
    private val location: LatLng?,
    private val origin: SAOrigin?,
    private val driverState: OrderParams?
) {
    suspend operator fun invoke() {
        // A null request means nothing is stored, queued or submitted.
        val orderRequest = viewModel.buildOrderRequest(orderType, location, origin) ?: return
        
        val pref = PreferenceManager.getDefaultSharedPreferences(AppContext.get())
        val enableEnqueueOrders = pref.getBoolean("enable_enqueue_orders", false)
        
        // Queuing is off unless the preference was set, and a driver state can still veto it;
        // otherwise the order is submitted at once.
        if (enableEnqueueOrders && (driverState == null || driverState.canEnqueue)) {
            val driver = viewModel.driverState.value
            val assignedDriver = driver?.id
            
            // Store the request locally so the worker can send it later
            val uuid = getRealm()?.use { realm ->
                val requestRealm = OrderRequestRealm()
                requestRealm.requestJson = Gson().toJson(orderRequest)
                // When no driver is known, 0 is stored as the driver id.
                requestRealm.assignedDriver = assignedDriver ?: 0
                realm.beginTransaction()
                realm.insert(requestRealm)
                realm.commitTransaction()
                requestRealm.uuid
            }
            val context = AppContext.get()
            val inputData = workDataOf(
                "ORDER_REQUEST_UUID" to uuid!!.toString(),
                "SEND_NOTIFICATION" to true
            )
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The per-request tag lets one queued order be found by its stored uuid.
            val workRequest = OneTimeWorkRequest.Builder(OrderWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .addTag("ORDER_REQUEST_$uuid")
                .build()
            // All orders share one unique chain, so APPEND runs them one at a time in enqueue
            // order; after a failed or cancelled request, a new chain is started for later ones.
            WorkManager.getInstance(context).enqueueUniqueWork("ORDER_REQUEST", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
            // The cart is cleared as soon as the order is queued, before the worker has sent it.
            viewModel.cartRepository.clearCart(CartType.ORDER)
            viewModel.errorMessages.postValue(true)
        } else {
            viewModel.submitOrder(driverState, orderRequest)
        }
    }
}

/** Only a new order or a copy of one may wait in the queue; an edit of a sent order goes out at once. */
private val OrderParams.canEnqueue: Boolean get() = clone
