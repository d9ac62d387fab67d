package app.courier

import androidx.lifecycle.MutableLiveData
import app.courier.model.CourierItem
import kotlin.coroutines.CoroutineContext

/**
 * The courier order list's sources: t is the status filter the next source loads (the tab
 * listener sets it before a refresh) and u the source now in use (each new OrderPagingSource
 * posts itself there); context is the owner's.
 */
class OrderSourceStore(val context: CoroutineContext) {
    @JvmField
    var t: List<CourierItem> = listOf(CourierItem.READY_TO_DELIVER, CourierItem.ASSIGNED)

    @JvmField
    val u = MutableLiveData<OrderPagingSource?>()
}
