/*
 * Builds one MapView in the factory and forwards its lifecycle by hand, creating and resuming it
 * there and pausing and destroying it on release. Markers are added once the map is ready. The
 * orders are captured at creation, and with no update block a later orders list does not change
 * the markers.
 */
package app.sales4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dorsaren.makipos.data.entity.OrderEntity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The orders of OrderMapFragment on a map: one marker per customer address (the caller drops
 * orders without one), the camera on the first. Tapping a marker's window hands its order on.
 */
@Composable
fun OrdersMapScreen(orders: List<OrderEntity>, onOrderClick: (OrderEntity) -> Unit) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            MapView(context).apply {
                // A MapView draws nothing unless its lifecycle calls are forwarded.
                onCreate(null)
                onResume()
                getMapAsync { map ->
                    orders.forEach { order ->
                        val address = order.customerAddress
                        // addMarker can return null, hence the safe call on the tag.
                        val marker = map.addMarker(
                            MarkerOptions()
                                .position(LatLng(address.latitude, address.longitude))
                                .title(order.customer?.title ?: order.documentNumber)
                                .snippet(address.addressLine1)
                        )
                        // The tag carries the order so the info-window listener can hand it on
                        // without a lookup.
                        marker?.tag = order
                    }
                    // With an empty list the camera stays where it was; otherwise it zooms to
                    // level 13 on the first order's address.
                    orders.firstOrNull()?.customerAddress?.let {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 13f))
                    }
                    // The cast holds because every marker on this map is added above with an order
                    // tag.
                    map.setOnInfoWindowClickListener { onOrderClick(it.tag as OrderEntity) }
                }
            }
        },
        onRelease = { mapView ->
            mapView.onPause()
            mapView.onDestroy()
        },
    )
}
