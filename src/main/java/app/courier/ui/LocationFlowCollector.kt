/*
 * Emits Output.Loading, then waits for the last known location and emits it as Output.Success. If
 * the await fails, the exception leaves before Success is emitted.
 */
package app.courier.ui

import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

internal class LocationFlowCollector(private val viewModel: CourierMapViewModel) {

    suspend fun collectInto(collector: FlowCollector<Output<LatLng>>) {

        collector.emit(Output.Loading)
        val location = viewModel.locationClient.lastLocation.await()
        collector.emit(Output.Success(LatLng(location.latitude, location.longitude)))
    }

}
