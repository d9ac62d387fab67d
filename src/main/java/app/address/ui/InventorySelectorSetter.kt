/*
 * Provides a one-argument callback that writes its value into one field of InventorySelectorState,
 * chosen by index. Index 0 selects a kind, 1 a group, and any other index a movement type.
 */
package app.address.ui

import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroupType

class InventorySelectorSetter(
    private val state: InventorySelectorState,
    private val index: Int,
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Only 0 and 1 are valid here: 0 gives "Ingreso" and 1 gives "Egreso". Any other
                // Int throws IndexOutOfBoundsException.
                state.selected.value = listOf("Ingreso", "Egreso")[value as Int]
            }
            1 -> {
                state.selectedGroup.value = value as InventoryGroup
            }
            else -> {
                state.selectedTypeMovement.value = value as InventoryGroupType
            }
        }
    }
}
