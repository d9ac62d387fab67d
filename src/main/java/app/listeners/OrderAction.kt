/*
 * Acts on a granted location permission, using type to pick the follow-up: 0 opens the
 * change-status dialog on an order details screen, and any other value replaces the order list
 * fragment with a map fragment built from the list adapter's orders.
 */
package app.listeners

import androidx.core.os.bundleOf

import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import app.ui.listener.OrderListFragment
import app.sales4.OrderMapFragment
import location.LocationPermissionListener
import app.util2.AppHelpers

class OrderAction(val target: Any, val type: Int) : LocationPermissionListener {
    override fun granted() {
        when (type) {
            0 -> {
                val act = target as OrderDetailsActivity
                act.showChangeStatusDialog()
            }
            else -> {
                val fragment = target as OrderListFragment
                val adapter = fragment.adapter
                // The orders go under the "ORDERS" key. bundleOf throws IllegalArgumentException
                // if their type cannot be stored in a Bundle.
                val arguments = bundleOf(Pair("ORDERS", adapter.orders))
                val mapFragment = OrderMapFragment()
                mapFragment.arguments = arguments
                AppHelpers.replaceFragment(fragment, mapFragment, "ORDERS_MAPS")
            }
        }
    }
}
