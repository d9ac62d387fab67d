package location

/**
 * What runs once the location permissions are granted (OrderComposables.requestLocationPermissions,
 * OrderDetailsActivity's status change; app.listeners.OrderAction is the app's one implementation).
 */
fun interface LocationPermissionListener {
    fun granted()
}
