package app.address.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroupType

/**
 * The MutableState fields let setters write back the user's choices without copying the state
 * object.
 */
data class InventorySelectorState(
    val groups: List<InventoryGroup>,
    val selected: MutableState<String>,
    val selectedGroup: MutableState<InventoryGroup?>,
    val selectedTypeMovement: MutableState<InventoryGroupType?>,
    val typeMovements: State<List<InventoryGroupType>>
)
