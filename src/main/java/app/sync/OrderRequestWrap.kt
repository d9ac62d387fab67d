package app.sync

import com.dorsaren.makipos.data.model.OrderRequestRealm

// Data class for order request wrapper
data class OrderRequestWrap(val order: OrderRequestRealm) {
    /**
     * Cached after the first read and left out of equals and hashCode.
     */
    val lazyUuid by lazy { order.uuid }
}
