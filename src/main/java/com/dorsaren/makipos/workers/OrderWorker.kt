/*
 * Sends one stored order request to the server in the background. The worker loads a detached copy
 * of the OrderRequestRealm named by the input UUID and parses its JSON into an OrderRequestRaw. It
 * then marks the record LOADING, calls createOrder, and marks the record SUCCESS, optionally
 * printing a notification. Failures during sending are saved on the record as ERROR and still
 * returned as success, so WorkManager does not retry them.
 */
package com.dorsaren.makipos.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.bumptech.glide.getRealm
import com.google.gson.Gson
import com.dorsaren.makipos.data.model.OrderRequestRealm
import com.dorsaren.makipos.data.model.OrderRequestState
import com.dorsaren.makipos.data.rest.entity.raw.OrderRequestRaw
import app.courier.CourierRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.flow.errorMessage
import java.util.UUID

class OrderWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val orderRepository = CourierRepository

    override suspend fun doWork(): Result {
        // A missing UUID ends quietly. A malformed one makes fromString throw here, outside the
        // try, and the worker fails.
        val orderRequestUuid = inputData.getString("ORDER_REQUEST_UUID") ?: return Result.success()
        val sendNotification = inputData.getBoolean("SEND_NOTIFICATION", false)
        val uuid = UUID.fromString(orderRequestUuid)

        // copyFromRealm detaches the object, so its fields stay readable after use closes this
        // realm.
        val orderRequest = getRealm()?.use {
            val query = it.where(OrderRequestRealm::class.java).apply {
                rawPredicate("uuid = uuid($uuid)")
            }
            val orderRequestManaged = query.findFirst()
            if (orderRequestManaged == null || !orderRequestManaged.isValid)
                null
            else
                it.copyFromRealm(orderRequestManaged)
        } ?: return Result.success()

        val orderRequestJson = orderRequest.requestJson
        // Parsing also happens outside the try, so bad JSON fails the worker instead of marking
        // the record ERROR.
        val orderRequestIntent = Gson().fromJson(orderRequestJson, OrderRequestRaw::class.java)

        return try {
            orderRepository.saveOrderRequest(uuid, OrderRequestState.LOADING, null)

            val orderResponse = orderRepository.service.createOrder(orderRequestIntent)

            // A positive assignedDriver triggers the flag update. Its failure is only logged,
            // because by then the order already exists on the server.
            if (orderRequest.assignedDriver > 0){
                try {
                    orderRepository.updateNotificationFlags(orderResponse.id, orderRequest.assignedDriver)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }

            // Callers read the new order id from the output data under ORDER_ID.
            val responseData = workDataOf(
                "ORDER_ID" to orderResponse.id
            )

            // Mark the stored request as sent (SUCCESS, the state EnqueueOrderRequests skips)
            getRealm()?.use {
                // SUCCESS is written only after createOrder returned. If the record was deleted
                // meanwhile, nothing is written.
                it.executeTransaction {
                    it.where(OrderRequestRealm::class.java).apply{
                        equalTo("uuid",uuid)
                    }.findFirst()?.apply {
                        state = OrderRequestState.SUCCESS.value
                    }
                }
            }

            if (sendNotification){
                // Printing is done on the main thread. The rest of doWork runs on the worker's
                // coroutine dispatcher.
                withContext(Dispatchers.Main) {
                    Printer.sendOrderNotification(applicationContext, orderResponse)
                }
            }
            Result.success(responseData)

        } catch (ex: Exception) {
            ex.printStackTrace()
            val errorMessage = ex.errorMessage()
            val responseData = workDataOf(
                "ERROR_MESSAGE" to errorMessage
            )
            // The message is stored on the record and also returned under ERROR_MESSAGE.
            orderRepository.saveOrderRequest(uuid, OrderRequestState.ERROR, errorMessage)
            Result.success(responseData)
        }
    }

}
