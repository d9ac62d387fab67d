package locationtracking

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.ui.listener.OrderListFragment
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.rest.entity.response.RouteEntity
import app.delivery.ui.DeliveryViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

/** Closes the screen: finishes the activity that shows it (kinds 7 and 8), if there is one. */
class CloseActivity(private val activity: AppCompatActivity?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        activity?.finish()
    }
}

/**
 * Asks for the location permission tracking still lacks: fine location first, then background
 * location (null below SDK 29, where it is part of fine location); with both granted, starts the
 * courier's tracking (the dialog shows while it is off).
 */
@OptIn(ExperimentalPermissionsApi::class)
class RequestLocationPermissions(
    private val fineLocation: PermissionState,
    private val backgroundLocation: PermissionState?,
    private val model: DeliveryViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        if (!fineLocation.status.isGranted) {
            fineLocation.launchPermissionRequest()
        } else if (backgroundLocation != null && !backgroundLocation.status.isGranted) {
            backgroundLocation.launchPermissionRequest()
        } else {
            model.setTracking(true)
        }
    }
}

/** Hides the location dialog for as long as the screen stays composed (kind 29). */
class DismissDialog(private val kind: Int, private val dismissed: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        dismissed.value = true
    }
}

/**
 * Opens the orders of the tapped route (kind 3) over the routes screen, in the activity's fragment container, as
 * the sales routes list does: the route's id and name go to OrderListFragment; back returns to the routes.
 */
class OpenRouteOrders(private val activity: AppCompatActivity?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(route: Any?) {
        val entity = route as RouteEntity
        activity?.supportFragmentManager?.commit {
            setReorderingAllowed(true)
            addToBackStack("fragment")
            add(R.id.fragment_container_view, OrderListFragment::class.java, bundleOf("ROUTE_ID" to entity.id, "ROUTE_NAME" to entity.name), "fragment")
        }
    }
}
