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
) {
    // The names the movement filters read (InventoryComposables.MovementFilters): the kind ("Ingreso" / "Egreso"),
    // the group and the movement type of that group and kind.
    val kind: State<String> get() = selected
    val group: State<InventoryGroup?> get() = selectedGroup
    val movementTypes: State<List<InventoryGroupType>> get() = typeMovements
    val movementType: State<InventoryGroupType?> get() = selectedTypeMovement

    /** 0 is "Ingreso", 1 "Egreso"; the movement type chosen for the other kind no longer applies. */
    fun onKindSelected(index: Int) {
        selected.value = listOf("Ingreso", "Egreso")[index]
        selectedTypeMovement.value = null
    }

    fun onGroupSelected(item: Any?) {
        selectedGroup.value = item as InventoryGroup?
        selectedTypeMovement.value = null
    }

    fun onMovementTypeSelected(item: Any?) {
        selectedTypeMovement.value = item as InventoryGroupType?
    }
}
