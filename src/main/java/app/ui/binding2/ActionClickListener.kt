/*
 * Handles clicks on a map screen. Action 0 only pops the back stack. Any other action takes the
 * camera's center point and checks it against the delivery zones from the fragment's view model,
 * then either shows an error snackbar or posts the point and closes the screen.
 */
package app.ui.binding2

import androidx.lifecycle.asLiveData
import android.view.View
import app.util.ListUtils as Lists
import com.dorsaren.makipos.R
import app.courier.ui.DeliveryZones
import app.courier.ui.MapFragment
import com.google.android.material.snackbar.Snackbar

class ActionClickListener(@JvmField val action: Int) : View.OnClickListener {

    /**
     * Must be assigned before the first click, because reading a lateinit property before it is
     * set throws.
     */
    lateinit var fragment: MapFragment

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
            }
            else -> {
                // With no map or no camera target the click does nothing and the screen stays
                // open.
                val googleMap = fragment.googleMap ?: return
                val location = googleMap.cameraPosition?.target ?: return
                val viewModel = fragment.viewModel
                val zones = viewModel.mapFlow.asLiveData().value as List<List<com.dorsaren.makipos.data.entity.CompanyEntity.DeliveryZone.Polygon>>?
                val isPointInZones = zones?.let {
                    DeliveryZones.isPointInZones(it, location)
                }
                // Only a known position outside every zone is rejected
                if (isPointInZones == false) {
                    Snackbar.make(fragment.binding.root, R.string.error__no_deliverable_address, Snackbar.LENGTH_LONG)
                        .show()
                } else {
                    // The point is posted as a one-element list; this branch also runs when the
                    // zone list is null.
                    fragment.viewModel.locationLiveData.postValue(Lists.singletonListOf(location))
                    fragment.parentFragmentManager.popBackStack()
                }

            }
        }
    }
}
