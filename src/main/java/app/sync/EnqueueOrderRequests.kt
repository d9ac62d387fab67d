package app.sync

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core.AppContext
import com.dorsaren.makipos.data.model.OrderRequestState
import com.dorsaren.makipos.workers.OrderWorker
import kotlinx.coroutines.flow.first

/**
 * Waits for the first value of orderRequests; a null value returns before any existing work is
 * pruned or cancelled.
 */
suspend fun enqueueOrderRequests(viewModel: OrderQueueViewModel) {

    // Get order requests
    val orderRequests = viewModel.orderRequests.first() ?: return

    // Keep the requests that are neither being sent nor already sent
    val pendingOrders = orderRequests.filter { it.order.status != OrderRequestState.LOADING && it.order.status != OrderRequestState.SUCCESS }

    // Ids of the requests to send
    val ordersIds = pendingOrders.map { it.order.uuid }

    // One request per order, sent when a network connection is available
    WorkManager.getInstance(AppContext.get()).apply {
        // Finished work records are dropped, and each order's earlier request cancelled, before the
        // new requests are appended under the unique name.
        pruneWork()
        ordersIds.forEach { cancelAllWorkByTag("ORDER_REQUEST_$it") }
    }.enqueueUniqueWork(
        "ORDER_REQUEST",
        ExistingWorkPolicy.APPEND_OR_REPLACE,
        ordersIds.map {
            // Each request carries its order uuid as text plus a tag for that one order.
            OneTimeWorkRequestBuilder<OrderWorker>()
                .setInputData(
                    workDataOf(
                        "ORDER_REQUEST_UUID" to it.toString(),
                        "SEND_NOTIFICATION" to true
                    )
                )
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .addTag("ORDER_REQUEST_$it")
                .build()
        }
    )
}
