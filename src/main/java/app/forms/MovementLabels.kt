/*
 * Turns untyped dropdown items into display text by casting each one to its expected type and
 * reading its name.
 */
package app.forms

import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroupType

/** How the movement and inventory forms' dropdowns label their items. */
object MovementLabels {
    /**
     * A null item or a null name gives an empty string. An item of any other type throws
     * ClassCastException.
     */
    fun groupLabel(item: Any?): String = (item as InventoryGroup?)?.name.orEmpty()

    fun movementTypeLabel(item: Any?): String = (item as InventoryGroupType?)?.name.orEmpty()

    fun warehouseLabel(item: Any?): String = (item as WarehouseEntity?)?.name.orEmpty()
}
