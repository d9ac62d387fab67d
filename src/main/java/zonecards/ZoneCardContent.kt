/*
 * Draws one zone's card body as a composable-lambda object. invoke retypes the loosely typed
 * callbacks, builds a row holding the zone's texts and an optional map button, and runs it with
 * the given Composer, passing changed masked with 0xe.
 */
package zonecards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import com.google.android.gms.maps.model.LatLng

/**
 * Card content of ComposeUtils.zoneCard: the zone's name and description; a tap passes the zone to
 * [onZoneClick], and "Ver mapa" passes its id to [onMapClick] (the route map of that zone).
 */
class ZoneCardContent(
    private val location: LatLng?,
    private val onMapClick: Function1<*, *>?,
    private val zone: ZoneEntity?,
    private val onZoneClick: Function1<*, *>?,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // These unchecked casts only retype the callbacks. A null callback stays null, and a tap
        // on the row then does nothing.
        val click = onZoneClick as Function1<ZoneEntity?, Any?>?
        val map = onMapClick as Function1<Int, Any?>?
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { click?.invoke(zone) }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the texts all the width the button leaves, which keeps the
                // button at the row's end.
                Column(Modifier.weight(1f)) {
                    // A null zone or a null field shows as empty text.
                    Text(zone?.name ?: "", style = MaterialTheme.typography.subtitle1)
                    Text(zone?.description ?: "", style = MaterialTheme.typography.body2)
                }
                // The button needs both the map callback and a zone, because it passes zone.id.
                if (map != null && zone != null) {
                    TextButton(onClick = { map(zone.id) }) { Text("Ver mapa") }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
