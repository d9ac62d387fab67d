/*
 * Pages courier orders into a list whose rows share one view model and each show an order's
 * delivery point on a map holder. Rows are created with the view model bound once. On bind, the
 * order is set, and when the delivery coordinates are all present they are stored on the holder
 * and drawn as a marker if its map is already there.
 */
package app.courier.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import app.ui.binding2.CourierOrderBinding
import app.ui.binding2.CourierOrderBindingImpl
import app.binding.BindingInflater
import androidx.paging.PagingDataAdapter

class CourierOrderAdapter(val viewModel: CourierRequestViewModel) :
    PagingDataAdapter<SACourierOrder, ViewHolder>(SACourierOrder.DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val orderBinding = BindingInflater.inflate(inflater, 2131558592, parent, false) as CourierOrderBinding
        val holder = MapViewHolder(orderBinding)
        val host = holder.host as CourierOrderBindingImpl
        host.viewModel = viewModel
        synchronized(host) {
            // The flag is raised under the binding's lock before the notify and rebind request, so
            // the next binding pass applies the new view model.
            host.dirtyFlags = host.dirtyFlags or 2L
        }
        host.notifyPropertyChanged(29)
        host.requestRebind()
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as MapViewHolder
        val host = viewHolder.host as CourierOrderBindingImpl
        host.order = getItem(position)
        synchronized(host) {
            host.dirtyFlags = host.dirtyFlags or 1L
        }
        host.notifyPropertyChanged(19)
        host.requestRebind()

        // A null order, delivery JSON or delivery point skips the map update, and a recycled
        // holder keeps its previous position and marker.
        getItem(position)?.let {
            it.deliveryJson?.let {
                it.deliveryPoint?.let { deliveryPoint ->
                    val latLng = LatLng(deliveryPoint.latitude, deliveryPoint.longitude)
                    viewHolder.position = latLng
                    viewHolder.map?.let {
                        viewHolder.updateMarker(it)
                    }
                }
            }
        }


        // Runs the pending binding now, so the row shows the new order before it is drawn rather
        // than on a later frame.
        viewHolder.host.executePendingBindings()
    }

}
