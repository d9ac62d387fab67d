/*
 * Shows the orders from the ORDERS argument on a Compose map, dropping those without a customer
 * address, and formats LatLng lists into a waypoint string.
 */
package app.sales4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.OrderEntity

@Suppress("DEPRECATION")
class OrderMapFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ORDERS must be present and hold only OrderEntity items, otherwise the casts throw.
        val orders = (requireArguments().getSerializable("ORDERS") as List<*>).map { it as OrderEntity }.filter { it.customerAddress != null }
        return ComposeView(requireContext()).apply {
            setContent {
                OrdersMapScreen(
                    orders,
                ) { }
            }
        }
    }

    /**
     * Construye un `String` de waypoints a partir de una lista de `LatLng`.
     * es pra la API de Google.
     */
    internal fun buildWaypointString(waypoints: List<LatLng>): String {
        // Example: (1.0, 2.0) and (3.0, 4.0) give "1.0,2.0|3.0,4.0", one point gives "1.0,2.0",
        // and an empty list gives an empty string.
        return if (waypoints.isNotEmpty()) {
            waypoints.map { "${it.latitude},${it.longitude}" }
                .let { if (it.size == 1) it.first() else it.joinToString(separator = "|") { point -> point } }
        } else ""
    }
}
