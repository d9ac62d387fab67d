/*
 * Composable callback whose selector picks its job: kind 0 draws map content from its two states
 * and ignores both arguments, while any other kind writes a price pair and a flag into those same
 * states.
 */
package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.google.maps.android.compose.MarkerState
import ui.async.ResultState
import app.pricing2.ConversionPrice
import app.pricing2.RangePrice
import com.google.android.gms.maps.model.LatLng

internal class MapOverlayFunction(
    private val selector: Int,
    private val locationState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>
) {
    @Composable
    operator fun invoke(a: Any?, b: Any?): Unit {
        when (selector) {
            0 -> {
                // Marker at the current location, one polygon per zone outline
                (locationState.value as LatLng?)?.let { com.google.maps.android.compose.Marker(MarkerState(it)) }
                (secondaryState.value as ResultState<List<List<LatLng>>>).result()!!.forEach { route -> com.google.maps.android.compose.Polygon(route, fillColor = Color(0x330091EA), strokeColor = Color(0xFF0091EA), strokeWidth = 5.0f) }
            }
            else -> {
                // Other kinds reuse the two states: the first gets the conversion and range prices
                // as one pair, the second is set to true.
                val uuid = (a as ConversionPrice)
                val range = (b as RangePrice)
                locationState.value = Pair(uuid, range)
                secondaryState.value = true
            }
        }
    }

}
