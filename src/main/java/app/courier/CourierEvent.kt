package app.courier

/**
 * Courier notifications the map screen reacts to.
 */
sealed class CourierEvent {
    object CourierRequest : CourierEvent()
    object CourierAssigned : CourierEvent()
    object OrderCancelled : CourierEvent()
    object Logout : CourierEvent()
}
