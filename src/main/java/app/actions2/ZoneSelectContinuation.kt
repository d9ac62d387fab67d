/*
 * Reports the selected zone's id together with true to the callback, and does nothing while no
 * zone is selected; the coroutine scope argument is not used.
 */
package app.actions2

import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity
import kotlinx.coroutines.CoroutineScope

class ZoneSelectContinuation(
    private val onZoneSelected: (Int, Boolean) -> Unit,
    private val zoneState: MutableState<ZoneEntity?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (zoneState.value != null) {
            val zone = zoneState.value!!
            onZoneSelected(
                zone.id,
                true,
            )
        }
    }
}
