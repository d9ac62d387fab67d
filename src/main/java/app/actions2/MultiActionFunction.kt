/*
 * Handles one callback argument in one of three ways, the mode being fixed by which public
 * constructor was used: a picked map location for a zone, a text edit for a field, or a map whose
 * entries are laid out as rows. The target and state fields hold different types in each mode and
 * are cast back inside invoke, so they must match the constructor that set the mode.
 */
package app.actions2

import androidx.compose.runtime.internal.composableLambdaInstance

import G.i_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.orders.ItemKeyFunction
import app.rows.EntryRowContent
import app.selectors.KeySelector
import com.google.android.gms.maps.model.LatLng
import hc.f_2
import kotlinx.coroutines.launch
import route.ZoneLocationUpdater
import route.ZoneRouteViewModel
import zc.m_2

class MultiActionFunction private constructor(
    private val mode: Int,
    private val index: Int,
    private val target: Any,
    private val state: Any,
) : (Any?) -> Unit {

    constructor(index: Int, target: State<Boolean>, state: MutableState<String>) : this(1, index, target, state)

    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val latLng = p1 as LatLng?
                (state as MutableState<Boolean>).value = false
                if (latLng != null) {
                    val viewModel = target as ZoneRouteViewModel
                    viewModel.viewModelScope.launch(block = ZoneLocationUpdater(viewModel, index, latLng))
                }
            }
            1 -> {
                val value = p1 as String
                // Only updates the text while the field accepts input.
                if ((target as State<Boolean>).value) {
                    (state as MutableState<String>).value = m_2.s0(index, value)
                }
            }
            else -> {
                val scope = p1 as i_2
                // The list is rebuilt from the map's current entries on each call, so size, keys,
                // content types and rows all read the same snapshot.
                val list = f_2.n1((state as Map<*, *>).entries)
                val keySelector = KeySelector(23)
                val size = list.size
                val key = ItemKeyFunction(4, keySelector, list)
                // Mode 11 falls into the else branch of ListIndexAction.
                val contentType = ListIndexAction(list, 11)
                val rowContent = EntryRowContent(list, index, target as Function2<*, *, *>)
                scope.n(size, key, contentType, composableLambdaInstance(-632812321, true, rowContent))
            }
        }
    }

    constructor(state: MutableState<Boolean>, target: ZoneRouteViewModel, index: Int) : this(0, index, target, state)

    constructor(state: Map<*, *>, index: Int, target: Function2<*, *, *>) : this(2, index, target, state)
}
